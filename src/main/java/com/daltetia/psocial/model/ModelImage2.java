/*
 * Image cell used in the topic header's grid. Its layout is not inflated in the constructor; it is
 * inflated on the first call to setData or setData2, which choose one of three layouts based on
 * the image count passed as type. Until one of them runs, mMImageView is null. The file field is
 * only stored and returned.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class ModelImage2 extends LinearLayout implements
		android.view.View.OnClickListener {
	private MImageView mMImageView;
	private String file="";
	public String getFile() {
		return file;
	}



	public void setFile(String file) {
		this.file = file;
	}



	public ModelImage2(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelImage2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}


	/**
	 * type is the number of images in the group: 1 selects the single-image layout, 2, 4 or 8
	 * select the second layout, and any other count uses the default. Example: a group of 3 falls
	 * through to item_image_louceng.
	 */
	public void setData(String url ,int type) {
		if (type==1){
			LayoutInflater.from(getContext())
			.inflate(R.layout.item_image_louceng_1, this);
	// The image view is looked up only after inflation, because the constructor adds no children.
	mMImageView = (MImageView) findViewById(R.id.mMImageView);
		}else if (type==2||type==4||type==8){
			LayoutInflater.from(getContext())
			.inflate(R.layout.item_image_louceng_2, this);
	mMImageView = (MImageView) findViewById(R.id.mMImageView);
		}else{
			LayoutInflater.from(getContext())
			.inflate(R.layout.item_image_louceng, this);
	mMImageView = (MImageView) findViewById(R.id.mMImageView);
		}

		mMImageView.setObj(url);
		
	}
	/**
	 * Follows the same count-to-layout rule as setData, but uses the smaller "xiao" layouts.
	 */
	public void setData2(String url ,int type) {
		if (type==1){
			LayoutInflater.from(getContext())
			.inflate(R.layout.item_image_louceng_xiao_1, this);
	mMImageView = (MImageView) findViewById(R.id.mMImageView);
		}else if (type==2||type==4||type==8){
			LayoutInflater.from(getContext())
			.inflate(R.layout.item_image_louceng_xiao_2, this);
	mMImageView = (MImageView) findViewById(R.id.mMImageView);
		}else{
			LayoutInflater.from(getContext())
			.inflate(R.layout.item_image_louceng_xiao, this);
	mMImageView = (MImageView) findViewById(R.id.mMImageView);
		}
		mMImageView.setObj(url);
	}

	private void init() {
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
}
