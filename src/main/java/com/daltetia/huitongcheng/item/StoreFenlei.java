/*
 * Binds one category entry of a store and opens that store's goods list for the category when
 * tapped. set stores the category and the store's mid, and onClick later passes both the mid and
 * the category id to the goods list screen. The listener itself is registered once in initView.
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
import com.daltetia.fx.proto.MCategory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgStoreGoodslist;

public class StoreFenlei extends BaseItem {
    public LinearLayout clklin_fenlei;
    public TextView tv_fenlei;
    /**
     * Kept from set for onClick; it stays null until set runs, so a tap before binding throws on
     * item.id.
     */
    public MCategory item;
    private String mid;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_store_fenlei, null);
        convertView.setTag(new StoreFenlei(convertView));
        return convertView;
    }

    public StoreFenlei(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        clklin_fenlei = (LinearLayout) contentview.findViewById(R.id.clklin_fenlei);
        tv_fenlei = (TextView) contentview.findViewById(R.id.tv_fenlei);
        // Registered once; because onClick reads the fields, rebinding a recycled view changes the
        // target without a new listener.
        clklin_fenlei.setOnClickListener(this);
    }

    public void set(MCategory item, String mid) {
        this.item = item;
        this.mid = mid;
        tv_fenlei.setText(item.title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clklin_fenlei) {
        Helper.startActivity(context, FrgStoreGoodslist.class, TitleAct.class, "mid", mid, "cateCode", item.id);
        }
    }
}
