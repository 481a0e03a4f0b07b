/*
 * Holds the views of one item_image_fabu row. getView inflates that layout and tags the row with a
 * new holder, and the constructor keeps the row and its Context, then finds the container, the
 * MImageView and a plain ImageView once, so that set can reach them on each bind.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

@SuppressLint("InflateParams")
public class ImageFabu extends BaseItem {
	public MImageView mMImageView;
	public ImageView mImageView;
	public RelativeLayout mLinearLayout;

	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater from = LayoutInflater.from(context);
		View convertView = from.inflate(R.layout.item_image_fabu, null);
		convertView.setTag(new ImageFabu(convertView));
		return convertView;
	}

	/** 无数据调用此构造函数创建对象 **/
	public ImageFabu(View contentview) {
		super();
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		// mLinearLayout is cast to RelativeLayout, so the id in item_image_fabu must be a
		// RelativeLayout or a subclass of it, or this cast throws.
		mLinearLayout = (RelativeLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mImageView = (ImageView) contentview.findViewById(R.id.mImageView);
	}

	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}

}
