/*
 * Inflates item_fx_main_fenlei and stores the holder as the view's tag. There is no set method, so
 * the row looks exactly as its layout defines it.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.huitongcheng.R;

/**
 * Home goods-list heading row; it shows no data.
 */
public class FxMainFenlei extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_fenlei, null);
		contentview.setTag(new FxMainFenlei(contentview));
		return contentview;
	}

	/**
	 * The holder keeps only the root view and its context.
	 */
	public FxMainFenlei(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
	}
}
