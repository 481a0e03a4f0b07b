/*
 * Renders a card as an FxCityChooseItemTop row, reusing the given view or building one with
 * FxCityChooseItemTop.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxCityChooseItemTop;

public class CardFxCityChooseItemTop extends Card<String> {
	public String item;

	public CardFxCityChooseItemTop() {
		this.type = 8014;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxCityChooseItemTop.getView(context, null);
		// Only a view whose tag is an FxCityChooseItemTop can be reused here.
		FxCityChooseItemTop mFxCityChooseItemTop = (FxCityChooseItemTop) view
				.getTag();
		return view;
	}
}
