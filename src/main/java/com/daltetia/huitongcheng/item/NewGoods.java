/*
 * Binds one goods row from an MMiniGoods: image, title, current and old price, and sold count.
 * getView inflates the row and tags it with the holder, and initView finds the children and
 * strikes through the old-price text once. set fills the views and points the row's click at the
 * goods detail screen for that item's id.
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

public class NewGoods extends BaseItem {
    public LinearLayout clklin_goods_detail;
    public MImageView iv_goods;
    public TextView tv_title;
    public TextView tv_new_price;
    public TextView tv_old_price;
    public TextView tv_yishou;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_new_goods, null);
        convertView.setTag(new NewGoods(convertView));
        return convertView;
    }

    public NewGoods(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        clklin_goods_detail = (LinearLayout) contentview.findViewById(R.id.clklin_goods_detail);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
        tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
        tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
        // ORing in the flag keeps the existing paint flags. It is done here rather than in set
        // because the flag stays on the view across rebinds of a recycled row.
        tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void set(final MMiniGoods item) {
        iv_goods.setObj(item.logo);
        tv_title.setText(item.title);
        tv_new_price.setText(item.price);
        tv_old_price.setText("￥" + item.oldPrice);
        tv_yishou.setText("已售  " + item.sellCnt);
        // A fresh listener on each bind captures the current item, so a recycled row opens the
        // goods it now shows, not the one it showed before.
        clklin_goods_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.id);
            }
        });
    }
}
