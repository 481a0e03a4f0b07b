/*
 * Renders a card as an FxJifenHistory row, reusing the given view or building one with
 * FxJifenHistory.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxJifenHistory;

public class CardFxJifenHistory extends Card<String> {
	public String item;

	public CardFxJifenHistory() {
		// Stores code 8019 in the inherited type field.
		this.type = 8019;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxJifenHistory.getView(context, null);
		FxJifenHistory mFxJifenHistory = (FxJifenHistory) view.getTag();
		return view;
	}
}
