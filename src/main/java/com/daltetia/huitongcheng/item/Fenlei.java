/*
 * Holds the views of one first-level category row: a MarqueeTextView for the name and an
 * ImageView, iv_xian.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.MarqueeTextView;

/**
 * First-level category name row (item_fenlei), as FrgFenlei's side list draws it.
 */
public class Fenlei extends BaseItem {
	public MarqueeTextView tv_fenlei;
	public ImageView iv_xian;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fenlei, null);
		contentview.setTag(new Fenlei(contentview));
		return contentview;
	}

	/**
	 * Views are looked up once and kept in fields, and the holder is stored as the view's tag so
	 * an adapter can reuse the row without new lookups.
	 */
	public Fenlei(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		tv_fenlei = (MarqueeTextView) contentview.findViewById(R.id.tv_fenlei);
		iv_xian = (ImageView) contentview.findViewById(R.id.iv_xian);
	}

	/**
	 * Only the name is written; iv_xian is public and is left as the layout or an earlier caller
	 * set it.
	 */
	public void set(String item) {
		tv_fenlei.setText(item);
	}
}
