/*
 * Renders a card as an FxCityChooseItem row, reusing the given view or building one with
 * FxCityChooseItem.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxCityChooseItem;

public class CardFxCityChooseItem extends Card<String> {
	public String item;

	public CardFxCityChooseItem() {
		// The fixed code 8012 is stored in the inherited type field.
		this.type = 8012;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxCityChooseItem.getView(context, null);
		FxCityChooseItem mFxCityChooseItem = (FxCityChooseItem) view.getTag();
		return view;
	}
}
