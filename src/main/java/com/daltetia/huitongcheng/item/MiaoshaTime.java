/*
 * Holds one list row with a time label and a checked-state image: getView inflates the layout and
 * tags the view with the holder, whose constructor looks up both children.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.huitongcheng.R;

public class MiaoshaTime extends BaseItem {
    public TextView tv_time;
    public ImageView iv_checked;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with a null root, so the row's root layout attributes wait for the list to
        // assign params.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_miaosha_time, null);
        convertView.setTag(new MiaoshaTime(convertView));
        return convertView;
    }

    public MiaoshaTime(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        iv_checked = (ImageView) contentview.findViewById(R.id.iv_checked);
    }

    public void set(String item) {
    }
}
