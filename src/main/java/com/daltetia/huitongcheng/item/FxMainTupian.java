package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.huitongcheng.R;

/**
 * Home module of style 10300: one picture; a tap goes where the tile's type and value lead.
 */
public class FxMainTupian extends FxMainTiles {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_tupian, null);
		contentview.setTag(new FxMainTupian(contentview));
		return contentview;
	}

	public FxMainTupian(View contentview) {
		super(contentview, 1);
	}
}
