/*
 * Inflates the flash-sale entry row and makes the whole row clickable; a tap opens FrgFxQiangGou
 * inside TitleAct with no extras.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgFxQiangGou;

/**
 * Home module 107: the flash-sale entry; a tap opens the flash-sale sessions.
 */
public class FxMainQianggou extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_qianggou, null);
		contentview.setTag(new FxMainQianggou(contentview));
		return contentview;
	}

	public FxMainQianggou(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		contentview.setOnClickListener(this);
	}

	/**
	 * Ignores its argument; the row has nothing to bind, so reuse needs no reset.
	 */
	public void set(String item) {
	}

	@Override
	public void onClick(View v) {
		// No state is read here, so the tap works even if set was never called.
		Helper.startActivity(context, FrgFxQiangGou.class, TitleAct.class);
	}
}
