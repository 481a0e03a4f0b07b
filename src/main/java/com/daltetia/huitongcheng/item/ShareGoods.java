/*
 * Binds one selectable goods row from an MMiniGoods and keeps a checkbox in step with
 * F.shareGoodsId. getView inflates the row and tags it with the holder, and initView finds the
 * children. set fills the text and image views and restores the checkbox from whether
 * F.shareGoodsId contains the item's id. It then listens for changes to add or remove that id.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;

import java.util.HashMap;
import java.util.Map;

public class ShareGoods extends BaseItem {
    public LinearLayout clklin_goods_detail;
    public CheckBox cb_chose;
    public MImageView iv_goods;
    public TextView tv_title;
    public TextView tv_new_price;
    public TextView tv_old_price;
    public TextView tv_yishou;
    private Map<Integer, Boolean> map_isChose = new HashMap<Integer, Boolean>();

    public ShareGoods(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_share_goods, null);
        convertView.setTag(new ShareGoods(convertView));
        return convertView;
    }
    private void initView() {
        contentview.setTag(this);
        clklin_goods_detail = (LinearLayout) contentview.findViewById(R.id.clklin_goods_detail);
        cb_chose = (CheckBox) contentview.findViewById(R.id.cb_chose);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
        tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
        tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
    }

    public void set(final MMiniGoods item) {
        iv_goods.setObj(item.logo);
        tv_title.setText(item.title);
        // Price is shown as given, while the old price gets a currency sign prefix.
        tv_new_price.setText(item.price);
        tv_old_price.setText("￥" + item.oldPrice);
        tv_yishou.setText("已售  " + item.sellCnt);
        // The old listener is cleared first; otherwise setChecked on a recycled row would fire it
        // and add or remove the id of the goods the row showed before.
        cb_chose.setOnCheckedChangeListener(null);
        cb_chose.setChecked(F.shareGoodsId.contains(item.id));
        // The new listener captures this bind's item, so toggling affects only the id the row now
        // shows.
        cb_chose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The contains checks keep each id in F.shareGoodsId at most once, even if the
                    // same checked state is reported twice.
                    if(!F.shareGoodsId.contains(item.id)) {
                        F.shareGoodsId.add(item.id);
                    }
                }else{
                    if(F.shareGoodsId.contains(item.id)){
                        F.shareGoodsId.remove(item.id);
                    }
                }
            }
        });
    }
}
