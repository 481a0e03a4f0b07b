/*
 * Binds one coupon row showing the store image, store name, validity period, face value and
 * spending threshold from an MCoupon. getView inflates the layout and tags it with the holder, and
 * set copies the coupon fields into the text views.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.huitongcheng.R;

public class StoreYhq extends BaseItem {
    public MImageView iv_goods;
    public TextView tv_name;
    public TextView tv_time;
    public TextView tv_mianzhi;
    public TextView tv_man;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_store_yhq, null);
        convertView.setTag(new StoreYhq(convertView));
        return convertView;
    }

    public StoreYhq(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_mianzhi = (TextView) contentview.findViewById(R.id.tv_mianzhi);
        tv_man = (TextView) contentview.findViewById(R.id.tv_man);
        // The store image is drawn as a circle.
        iv_goods.setCircle(true);
    }

    public void set(MCoupon item) {
        iv_goods.setObj(item.img);
        tv_name.setText(item.storeName);
        // Joins the begin and end times with a hyphen after the label, so times A and B read as
        // the label followed by "A-B".
        tv_time.setText("有效期：" + item.beginTime + "-" + item.endTime);
        tv_mianzhi.setText(item.value);
        // Wraps the threshold between two fixed characters; with full equal to 100 the text is
        // "满100使用".
        tv_man.setText("满" + item.full + "使用");
    }
}
