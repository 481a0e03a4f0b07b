/*
 * Holds the views of one item_image_4 row, which has a container, an MImageView and a TextView.
 * getView inflates the layout and tags the row with a new holder; the constructor records the row
 * and its Context and resolves the three views once, and set then writes only to the image.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

@SuppressLint("InflateParams")
public class Image4 extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView;
	public LinearLayout mLinearLayout;

	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater from = LayoutInflater.from(context);
		View convertView = from.inflate(R.layout.item_image_4, null);
		convertView.setTag(new Image4(convertView));
		return convertView;
	}

	/** 无数据调用此构造函数创建对象 **/
	public Image4(View contentview) {
		super();
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		// Each cast throws ClassCastException if the layout gives this id another view type, and
		// findViewById returns null for an id the layout lacks, which would then fail inside set.
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
	}

	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}
	
}
