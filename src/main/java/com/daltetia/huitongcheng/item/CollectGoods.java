/*
 * Row holder for a collected MMiniGoods. It shows the logo, title, price, struck-through old price
 * and sold count. A click on the row opens FrgGoodsDetail in TitleAct, passing the goods id under
 * "mid". getView inflates item_collect_goods and tags the view with its holder.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;

public class CollectGoods extends BaseItem {
    public LinearLayout clklin_goods_detail;
    public MImageView iv_goods;
    public TextView tv_title, tv_new_price, tv_old_price, tv_yishou;
    /**
     * Saved by set so onClick can pass the id of the goods shown in this row.
     */
    private MMiniGoods item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_collect_goods, null);
        CollectGoods h = new CollectGoods(contentview);
        contentview.setTag(h);
        return contentview;
    }

    public CollectGoods(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        clklin_goods_detail = (LinearLayout) this.contentview.findViewById(R.id.clklin_goods_detail);
        iv_goods = (MImageView) this.contentview.findViewById(R.id.iv_goods);
        tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
        tv_new_price = (TextView) this.contentview.findViewById(R.id.tv_new_price);
        tv_old_price = (TextView) this.contentview.findViewById(R.id.tv_old_price);
        tv_yishou = (TextView) this.contentview.findViewById(R.id.tv_yishou);
        // OR-ing keeps the paint flags already set and only adds the strike-through.
        tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        clklin_goods_detail.setOnClickListener(this);
    }

    public void set(MMiniGoods item) {
        this.item = item;
        // A null sellCnt is written back as 0 into the item itself, so the label reads "已售  0"
        // rather than "已售  null", and the shared item keeps that 0.
        if (item.sellCnt == null) {
            item.sellCnt = 0;
        }
        iv_goods.setObj(item.logo);
        tv_title.setText(item.title);
        tv_new_price.setText(item.price);
        // Only the old price gets the "￥" prefix; the new price is shown as it arrives.
        tv_old_price.setText("￥" + item.oldPrice);
        tv_yishou.setText("已售  " + item.sellCnt);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clklin_goods_detail) {
            Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.id);
        }
    }
}
