/*
 * Binds one activity banner row from an MAct by loading its logo into the single image view;
 * getView inflates the row and tags it with the holder that the constructor sets up.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MAct;
import com.daltetia.huitongcheng.R;

public class PtStoreHuodong extends BaseItem {
    public MImageView iv_huodong;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_pt_store_huodong, null);
        convertView.setTag(new PtStoreHuodong(convertView));
        return convertView;
    }

    public PtStoreHuodong(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_huodong = (MImageView) contentview.findViewById(R.id.iv_huodong);
    }

    public void set(MAct item) {
    // Only the logo is shown, and the row has no text or click handling of its own here.
    iv_huodong.setObj(item.logo);
    }
}
