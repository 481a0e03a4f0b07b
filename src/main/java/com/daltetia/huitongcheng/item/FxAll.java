/*
 * Wraps a LinearLayout into which callers add and remove whole views; the row keeps no data of its
 * own.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltetia.huitongcheng.R;

/**
 * Header of the city list: a column that the city sections are added to and removed from.
 */
public class FxAll extends BaseItem {
	public LinearLayout mLinearLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_all, null);
		contentview.setTag(new FxAll(contentview));
		return contentview;
	}

	public FxAll(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
	}

	public void set(View view) {
		// ViewGroup.addView throws IllegalStateException if the view already has a parent, so a
		// view must be removed from its old parent before it is added here.
		mLinearLayout.addView(view);
	}

	public void removeView(View view) {
		mLinearLayout.removeView(view);
	}
}
