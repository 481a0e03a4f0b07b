/*
 * Inflates item_fx_main_spacing and stores its holder as the view's tag; the row's look comes only
 * from its layout.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.huitongcheng.R;

/**
 * Home module 106: a blank gap between modules; it shows no data.
 */
public class FxMainSpacing extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_spacing, null);
		contentview.setTag(new FxMainSpacing(contentview));
		return contentview;
	}

	public FxMainSpacing(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
	}

	/**
	 * Ignores its argument, so a reused row needs no reset.
	 */
	public void set(String item) {
	}
}
