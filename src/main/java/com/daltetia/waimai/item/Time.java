/*
 * Binds a single string to the tv_time text view of an inflated time row, using the same getView,
 * constructor and set pattern as the other row holders.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.waimai.R;

public class Time extends BaseItem {
    public TextView tv_time;
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_wm_time, null);
        convertView.setTag(new Time(convertView));
        return convertView;
    }
    /**
     * contentview and context must be assigned before initView, which reads contentview for its
     * lookup.
     */
    public Time(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }
    private void initView() {
        contentview.setTag(this);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
    }
    /**
     * The string is shown as given, with no formatting.
     */
    public void set(String item) {
        tv_time.setText(item);
    }

}
