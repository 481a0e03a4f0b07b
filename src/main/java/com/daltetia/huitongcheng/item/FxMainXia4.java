package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.huitongcheng.R;

/**
 * Home module of style 10306: four pictures in a row; a tap goes where the tile's type and value lead.
 */
public class FxMainXia4 extends FxMainTiles {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_xia_4, null);
		contentview.setTag(new FxMainXia4(contentview));
		return contentview;
	}

	public FxMainXia4(View contentview) {
		super(contentview, 4);
	}
}
