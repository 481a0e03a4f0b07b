/*
 * Binds one seller row, showing the seller's head image and nickname from an MSeller. getView
 * inflates the layout and attaches the holder as its tag, and set copies the two fields into the
 * views.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MSeller;
import com.daltetia.huitongcheng.R;

public class Tgcy extends BaseItem {
    public MImageView iv_touxiang;
    public TextView tv_name;
    public RelativeLayout rel_store;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with no parent; callers get the holder from the returned view's tag.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_tgcy, null);
        convertView.setTag(new Tgcy(convertView));
        return convertView;
    }

    public Tgcy(View view) {
        super();
        this.contentview = view;
        // The context is taken from the inflated view, so it matches the one passed to getView.
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        rel_store = (RelativeLayout) contentview.findViewById(R.id.rel_store);
    }

    public void set(MSeller item) {
        iv_touxiang.setObj(item.headImg);
        tv_name.setText(item.nickName);
    }
}
