/*
 * Row view holder for item_address: getView inflates the layout and builds the holder, which binds
 * one image and two text views and stores itself as the view's tag. set ignores its item string
 * and only loads a fixed asset image into mMImageView.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class Address extends BaseItem {
    public LinearLayout mLinearLayout;
    public MImageView mMImageView;
    public TextView mTextView_1;
    public TextView mTextView_2;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        // With a null root, the root's XML layout params are not applied until the view is
        // attached to a list, and the parent argument is unused; the lint suppression covers this.
        View convertView = flater.inflate(R.layout.item_address, null);
        Address hodl = new Address(convertView);
        convertView.setTag(hodl);
        return convertView;
    }

    public Address(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
        mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);

    }

    public void set(String item) {
        mMImageView.setObj("ASSETS:b.png");
    }
}
