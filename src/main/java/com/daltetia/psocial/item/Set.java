/*
 * Holds the views of one row inflated from item_set. getView inflates the layout with no parent,
 * builds this holder and stores it as the view's tag, so an adapter can get it back with getTag().
 * initView looks up the container, text and image views once, so later binding needs no lookups.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;

public class Set extends BaseItem {
	public LinearLayout mLinearLayout;
	public TextView mTextView;
	public ImageView mImageView;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		LayoutInflater mInflater = LayoutInflater.from(context);
		View convertView = mInflater.inflate(R.layout.item_set, null);
		convertView.setTag(new Set(convertView));
		return convertView;
	}

	public Set(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();

	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout =  (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mTextView =  (TextView) contentview.findViewById(R.id.mTextView);
		mImageView =  (ImageView) contentview.findViewById(R.id.mImageView);

	}

	public void set(String item) {

	}
}
