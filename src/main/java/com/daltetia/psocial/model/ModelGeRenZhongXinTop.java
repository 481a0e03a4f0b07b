/*
 * Profile header that shows a user's nickname with a sex icon after it, and the user's head image
 * drawn as a circle.
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.R;

public class ModelGeRenZhongXinTop extends LinearLayout implements
 View.OnClickListener {
	private TextView mTextView_name;
	private MImageView mMImageView;

	
	public ModelGeRenZhongXinTop(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelGeRenZhongXinTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}
	/**
	 * The annotation silences lint's API-level check for the relative-drawable calls below.
	 */
	@SuppressLint("NewApi")
	public void setData(SUser mBuilder) {
		mTextView_name.setText(mBuilder.nickName);
		// Only sex 0 gets ic_nv; every other value, not just 1, gets ic_nan, placed at the end
		// edge of the name.
		if(mBuilder.sex == 0) {
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_nv, 0);
		} else {
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_nan, 0);
		}
		// The head image object is handed to MImageView before circle mode is turned on.
		mMImageView.setObj(mBuilder.headImg);
		mMImageView.setCircle(true);
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_gerenziliao_top,
				this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		
		}
	}
}
