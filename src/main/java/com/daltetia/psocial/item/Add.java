/*
 * Row view holder for the item_add layout: getView inflates the layout, the constructor binds
 * mLinearLayout and tags the view with the holder, and set does nothing with its argument.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class Add extends BaseItem {
    public LinearLayout mLinearLayout;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_add, null);
        Add hodl = new Add(convertView);
        // initView has already set this same holder as the tag, so this second setTag leaves the
        // tag unchanged.
        convertView.setTag(hodl);
        return convertView;
    }

    public Add(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);

    }

    public void set(String item) {

    }
}
