/*
 * Shows one comment picture in an MImageView and opens a PhotoShow dialog with the same address
 * when the picture is tapped.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;

/**
 * One picture of a comment; a tap shows it full size.
 */
public class CommentImg extends BaseItem {
	public MImageView mMImageView;
	/**
	 * Kept from set so that, after the row is reused, the tap handler shows the picture the row
	 * now holds.
	 */
	private String url;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_comment_img, null);
		contentview.setTag(new CommentImg(contentview));
		return contentview;
	}

	public CommentImg(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		// Only the image listens for clicks, so taps elsewhere in the row do nothing.
		mMImageView.setOnClickListener(this);
	}

	public void set(String item) {
		url = item;
		mMImageView.setObj(item);
	}

	@Override
	public void onClick(View v) {
		new PhotoShow(context, url).show();
	}
}
