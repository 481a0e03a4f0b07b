package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.huitongcheng.R;

/**
 * Home module of style 10304: one picture above two; a tap goes where the tile's type and value lead.
 */
public class FxMainShang1Xia2 extends FxMainTiles {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_shang_1_xia_2, null);
		contentview.setTag(new FxMainShang1Xia2(contentview));
		return contentview;
	}

	public FxMainShang1Xia2(View contentview) {
		super(contentview, 3);
	}
}
