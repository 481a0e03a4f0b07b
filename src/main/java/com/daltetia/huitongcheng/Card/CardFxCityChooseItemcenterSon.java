/*
 * Renders a card as an FxCityChooseItemcenterSon row, reusing the given view or building one with
 * FxCityChooseItemcenterSon.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxCityChooseItemcenterSon;

public class CardFxCityChooseItemcenterSon extends Card<String> {
	public String item;

	public CardFxCityChooseItemcenterSon() {
		// Code 8013 goes into the inherited type field on construction.
		this.type = 8013;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxCityChooseItemcenterSon.getView(context, null);
		FxCityChooseItemcenterSon mFxCityChooseItemcenterSon = (FxCityChooseItemcenterSon) view
				.getTag();
		return view;
	}
}
