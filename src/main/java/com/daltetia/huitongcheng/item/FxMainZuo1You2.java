package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.huitongcheng.R;

/**
 * Home module of style 10303: one picture left and two stacked right; a tap goes where the tile's type and value lead.
 */
public class FxMainZuo1You2 extends FxMainTiles {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo_1_you_2, null);
		contentview.setTag(new FxMainZuo1You2(contentview));
		return contentview;
	}

	public FxMainZuo1You2(View contentview) {
		super(contentview, 3);
	}
}
