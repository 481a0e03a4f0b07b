/*
 * Holds the views of an image row inflated from item_image_zixun: a RelativeLayout container, an
 * MImageView and a plain ImageView. getView attaches the holder as the view's tag so an adapter
 * can reuse it on recycled rows, and set loads an image into the MImageView.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;

public class ImageZixun extends BaseItem {

	public RelativeLayout mLinearLayout;
	public MImageView mMImageView;
	public ImageView mImageView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_image_zixun, null);
		contentview.setTag(new ImageZixun(contentview));
		return contentview;
	}

	public ImageZixun(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Tagging here as well makes the holder reachable from the view even when it is
		// constructed directly.
		contentview.setTag(this);
		mLinearLayout = (RelativeLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mImageView = (ImageView) contentview.findViewById(R.id.mImageView);
	}

	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}
}
