/*
 * Inflates item_fx_main_zuo_1_you_1_xia_4 and keeps only its root view and context; unlike the
 * FxMainTiles rows, it wires no images and no clicks.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.huitongcheng.R;

/**
 * Home picture block row shown only in the card list; it shows no data.
 */
public class FxMainZuo1You1Xia4 extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo_1_you_1_xia_4, null);
		contentview.setTag(new FxMainZuo1You1Xia4(contentview));
		return contentview;
	}

	public FxMainZuo1You1Xia4(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
	}

	/**
	 * Ignores its argument, so binding leaves the row as the layout drew it.
	 */
	public void set(String item) {
	}
}
