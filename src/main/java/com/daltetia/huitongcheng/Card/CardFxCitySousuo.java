/*
 * Renders a card as an FxCitySousuo row, reusing the given view or building one with
 * FxCitySousuo.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxCitySousuo;

public class CardFxCitySousuo extends Card<String> {
	public String item;

	public CardFxCitySousuo() {
		this.type = 8016;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxCitySousuo.getView(context, null);
		// The cast throws for a view tagged with anything else.
		FxCitySousuo mFxCitySousuo = (FxCitySousuo) view.getTag();
		return view;
	}
}
