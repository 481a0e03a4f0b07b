/*
 * Renders a card as a Banshi row, reusing the given view or building one when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.Banshi;

public class CardBanshi extends Card<String> {
	public String item;

	public CardBanshi() {
		this.type = 8002;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = Banshi.getView(context, null);
		// The cast throws if the view's tag is not a Banshi.
		Banshi mBanshi = (Banshi) view.getTag();
		return view;
	}
}
