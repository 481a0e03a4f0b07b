/*
 * Image tile for a posting form that shows a picture and, after a long press, a delete button that
 * notifies another screen. init inflates item_image_fabu and finds the preview and the hidden
 * button; setShow makes the button visible and routes its taps to onClick. onClick sends message 0
 * carrying this tile to the first handler registered under "FraFaBu". The file, img and bs fields
 * are only stored and returned through their accessors; nothing in the tile reads them.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

import okio.ByteString;

public class ModelFaBuImage extends LinearLayout implements View.OnClickListener,
		View.OnLongClickListener {

	private String file = "";
	private ImageView mImageView;
	private ByteString bs;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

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

	private MImageView mMImageView;
	private String img = "";

	public ModelFaBuImage(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelFaBuImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public void setData(String image) {
		// Only the preview is updated; the img field keeps its old value.
		mMImageView.setObj(image);
	}

	 
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_image_fabu,
				this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mImageView = (ImageView) findViewById(R.id.mImageView);
	}

	private void setonclick() {
		setOnLongClickListener(this);
	}

	// Long press reveals the delete button, which is given id 1
	private void setShow() {
		mImageView.setVisibility(View.VISIBLE);
		mImageView.setId(1);
		mImageView.setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case 1:
			((MHandler) (Frame.HANDLES.get("FraFaBu").get(0))).sent(0,
					ModelFaBuImage.this);
			break;
		}
	}

	@Override
	public boolean onLongClick(View arg0) {
		setShow();
		// Returning false reports the long press as not consumed.
		return false;
	}

}
