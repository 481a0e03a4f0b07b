/*
 * Binds one list row that shows up to two goods side by side from a Model2StoreGoods pair. getView
 * inflates the layout and attaches a StoreGoods holder as the view's tag, and the constructor
 * looks up the child views and registers this holder as the click listener for both cells. set
 * fills the left cell from the first goods, fills the right cell from the second goods when there
 * is one, and keeps the pair for onClick. onClick opens the goods detail screen for the side that
 * was tapped.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.view.Model2StoreGoods;

public class StoreGoods extends BaseItem {
    /**
     * Pair from the last set call; onClick reads it, so set must run before either cell can be
     * clicked.
     */
    public Model2StoreGoods item;
    public MImageView iv_goods_left;
    public TextView tv_title_left;
    public TextView tv_price_left;
    public MImageView iv_goods_right;
    public TextView tv_title_right;
    public TextView tv_price_right;
    public LinearLayout clklin_goods_left;
    public LinearLayout clklin_goods_right;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated without a parent, so callers get the holder back through getTag on the returned
        // view.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_store_goods, null);
        convertView.setTag(new StoreGoods(convertView));
        return convertView;
    }

    public StoreGoods(View view) {
        super();
        this.contentview = view;
        // The context comes from the view, so later screen launches use the context the row was
        // inflated with.
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_goods_left = (MImageView) contentview
                .findViewById(R.id.iv_goods_left);
        tv_title_left = (TextView) contentview.findViewById(R.id.tv_title_left);
        tv_price_left = (TextView) contentview.findViewById(R.id.tv_price_left);

        iv_goods_right = (MImageView) contentview
                .findViewById(R.id.iv_goods_right);
        tv_title_right = (TextView) contentview
                .findViewById(R.id.tv_title_right);
        tv_price_right = (TextView) contentview
                .findViewById(R.id.tv_price_right);
        clklin_goods_left = (LinearLayout) contentview
                .findViewById(R.id.clklin_goods_left);
        clklin_goods_right = (LinearLayout) contentview
                .findViewById(R.id.clklin_goods_right);

        // Both cells route to onClick below, which tells them apart by view id.
        clklin_goods_left.setOnClickListener(this);
        clklin_goods_right.setOnClickListener(this);
    }

    public void set(final Model2StoreGoods item) {
        this.item = item;
        // The first goods is read without a null check, so every pair needs a first goods.
        iv_goods_left.setObj(item.getmMiniGoods1().logo);
        tv_title_left.setText(item.getmMiniGoods1().title);
        tv_price_left.setText("￥" + item.getmMiniGoods1().price);
        if (item.getmMiniGoods2() != null) {
            clklin_goods_right.setVisibility(View.VISIBLE);
            iv_goods_right.setObj(item.getmMiniGoods2().logo);
            tv_title_right.setText(item.getmMiniGoods2().title);
            tv_price_right.setText("￥" + item.getmMiniGoods2().price);
        } else {
            // INVISIBLE rather than GONE keeps the right cell taking up its space, so a lone left
            // goods sits in the same place as in a full row.
            clklin_goods_right.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clklin_goods_left) {
            // Passes the first goods id under the "mid" extra to the detail screen.
            Helper.startActivity(context, FrgGoodsDetail.class,
                    TitleAct.class, "mid",item.getmMiniGoods1().id);
        } else if (v.getId() == R.id.clklin_goods_right) {
            Helper.startActivity(context, FrgGoodsDetail.class,
                    TitleAct.class, "mid",item.getmMiniGoods2().id);
        }
    }
}
