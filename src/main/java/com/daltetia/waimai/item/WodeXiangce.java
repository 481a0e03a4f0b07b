/*
 * Holder for an item_wm_wode_xiangce row with a RelativeLayout, an MImageView and an ImageView.
 * getView inflates the row and tags it with this holder, and set hands the image view a fixed
 * asset reference.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.waimai.R;

public class WodeXiangce extends BaseItem {
	public RelativeLayout mLinearLayout;
	public MImageView mMImageView;
	public ImageView mImageView;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_wm_wode_xiangce, null);
		convertView.setTag(new WodeXiangce(convertView));
		return convertView;
	}

	public WodeXiangce(View view) {
		contentview = view;
		context = contentview.getContext();
        initView();
	}

	private void initView() {
		contentview.setTag(this);
        mLinearLayout = (RelativeLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mImageView = (ImageView) contentview.findViewById(R.id.mImageView);
	}
	

	
	/**
	 * The value given to setObj is the fixed string "ASSETS:b.png", so every row bound through set
	 * receives the same image source.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}

}
