/*
 * Holds the views of one item_image row. getView inflates the layout and tags the row with a new
 * holder, whose constructor records the row and its Context and then finds the container and the
 * image view once, so set can reuse them on every bind.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

@SuppressLint("InflateParams")
public class Image extends BaseItem {
	public MImageView mMImageView;
	public LinearLayout mLinearLayout;
	
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater from = LayoutInflater.from(context);
		View convertView = from.inflate(R.layout.item_image, null);
		convertView.setTag(new Image(convertView));
		return convertView;
	}
	
	/** 无数据调用此构造函数创建对象 **/
	public Image(View contentview) {
		super();
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}
	
	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	}
	
	/**
	 * Passes the path string ASSETS:b.png to MImageView.setObj on each call.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}
}
