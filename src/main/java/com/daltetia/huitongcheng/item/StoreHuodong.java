/*
 * Binds one activity row made of a theme image and title above a nested list of the activity's
 * goods. getView inflates the layout and tags it with the holder. set fills the header and
 * installs a fresh goods adapter on every bind.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MAct;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaGoodsList;
import com.daltetia.huitongcheng.view.MyListView;

public class StoreHuodong extends BaseItem {
    public MImageView iv_theme;
    public TextView tv_theme;
    public MyListView lv_goods;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated without a parent; callers read the holder back via getTag.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_store_huodong, null);
        convertView.setTag(new StoreHuodong(convertView));
        return convertView;
    }

    public StoreHuodong(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_theme = (MImageView) contentview.findViewById(R.id.iv_theme);
        tv_theme = (TextView) contentview.findViewById(R.id.tv_theme);
        lv_goods = (MyListView) contentview.findViewById(R.id.lv_goods);
    }

    public void set(MAct item) {
        iv_theme.setObj(item.logo);
        tv_theme.setText(item.title);
        // A new adapter is built on every bind, so a reused row shows only the current activity's
        // goods and none from the activity it showed before.
        AdaGoodsList adaGoodsList = new AdaGoodsList(context, item.list);
        lv_goods.setAdapter(adaGoodsList);
    }
}
