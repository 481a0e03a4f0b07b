/*
 * Wraps a single MImageView inflated from item_image and shows the image for a URL given to
 * setData. The file field is only stored and returned by its accessors; neither setData nor click
 * handling reads it.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class ModelImage extends LinearLayout implements
		android.view.View.OnClickListener {
	private MImageView mMImageView;
	/**
	 * Starts as an empty string; nothing in this class changes it except setFile.
	 */
	private String file="";
	public String getFile() {
		return file;
	}



	public void setFile(String file) {
		this.file = file;
	}



	public ModelImage(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}


	public void setData(String url) {
		mMImageView.setObj(url);
	}

	private void init() {
		LayoutInflater.from(getContext())
				.inflate(R.layout.item_image, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
}
