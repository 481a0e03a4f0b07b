/*
 * Renders a string given at construction through an FxMainBiaoti view, building the view when none
 * is passed.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainBiaoti;

public class CardFxMainBiaoti extends Card<String> {
	public String item;

	public CardFxMainBiaoti(String item) {
		this.type = 8022;
		// item comes from the constructor, so callers need not set it later.
		this.item = item;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainBiaoti.getView(context, null);
		FxMainBiaoti mFxMainBiaoti = (FxMainBiaoti) view.getTag();
		mFxMainBiaoti.set(item);
		return view;
	}
}
