/*
 * Builds a promoted-store row with a logo, a store name and a go-to-store button. getView inflates
 * the layout and tags it with the holder. The constructor registers this holder as the button's
 * click listener, and set loads a bundled asset image as the logo.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;

public class Tuiguangdianpu extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_store_name;
    public Button btn_go_store;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_tuiguangdianpu, null);
        convertView.setTag(new Tuiguangdianpu(convertView));
        return convertView;
    }

    public Tuiguangdianpu(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
        btn_go_store = (Button) contentview.findViewById(R.id.btn_go_store);
        // Button clicks arrive at onClick below, which matches them by view id.
        btn_go_store.setOnClickListener(this);
    }

    public void set(String item) {
        // The argument is not read; every row gets the same asset image, and the name text stays
        // as the layout defines it.
        iv_logo.setObj("ASSETS:b.png");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_go_store:
            break;

        default:
            break;
        }
    }
}
