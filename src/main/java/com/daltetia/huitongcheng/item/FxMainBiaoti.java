/*
 * Inflates item_fx_main_biaoti and keeps its TextView in the holder stored as the view's tag; set
 * writes the given string as the title.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.huitongcheng.R;

/**
 * Home module 104: a section title.
 */
public class FxMainBiaoti extends BaseItem {
	public TextView tv_title;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_biaoti, null);
		contentview.setTag(new FxMainBiaoti(contentview));
		return contentview;
	}

	public FxMainBiaoti(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
	}

	/**
	 * Rebinding a reused row replaces the previous title completely.
	 */
	public void set(String item) {
		tv_title.setText(item);
	}
}
