/*
 * Renders a card as an FxCityChooseItemTopSon row, reusing the given view or building one with
 * FxCityChooseItemTopSon.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxCityChooseItemTopSon;

public class CardFxCityChooseItemTopSon extends Card<String> {
	public String item;

	public CardFxCityChooseItemTopSon() {
		this.type = 8015;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxCityChooseItemTopSon.getView(context, null);
		// Any reused view must carry an FxCityChooseItemTopSon tag, or the cast throws.
		FxCityChooseItemTopSon mFxCityChooseItemTopSon = (FxCityChooseItemTopSon) view
				.getTag();
		return view;
	}
}
