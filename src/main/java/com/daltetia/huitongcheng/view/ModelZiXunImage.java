/*
 * Compound view that inflates item_image_zixun into itself and holds an MImageView and an
 * ImageView from that layout. A click on the ImageView sends this whole view to the first handler
 * registered under "FrgSubmitConsultation". A long press on the layout re-applies the visible,
 * clickable state. The ByteString and file fields travel with the view, but nothing in it reads
 * them.
 */
package com.daltetia.huitongcheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;

import okio.ByteString;

public class ModelZiXunImage extends LinearLayout implements
		View.OnClickListener , View.OnLongClickListener{

	private ByteString bs ;
	private String file ="" ;


	public ByteString getBs() {
		return bs;
	}

	public void setBs(ByteString bs) {
		this.bs = bs;
	}



	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public ModelZiXunImage(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelZiXunImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	/**
	 * Gives url to the MImageView, then asks it to reload.
	 */
	public void setData(String url) {
		mMImageView.setObj(url);
		mMImageView.reload();
	}
	private MImageView mMImageView ;
	private ImageView mImageView ;
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_image_zixun,this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mImageView = (ImageView) findViewById(R.id.mImageView);
		setShow();
	}

	private void setonclick() {
		setOnLongClickListener(this);
	}

	private void setShow() {
		mImageView.setVisibility(VISIBLE);
		// The id is assigned here rather than taken from the layout, so onClick can match it as
		// case 1.
		mImageView.setId(1);
		mImageView.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 1:
			((MHandler) Frame.HANDLES.get("FrgSubmitConsultation").get(0)).sent(0, this);
			break;
		default:
			break;
		}
	}



	@Override
	public boolean onLongClick(View v) {
		setShow();
		// Returning false leaves the long press unconsumed after the state is restored.
		return false;
	}
}
