/*
 * Returns a HistoryAddress row view, built only when none is passed in, and rebinds item on every
 * call so a recycled view shows this card's value; item is null unless assigned.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.HistoryAddress;

public class CardHistoryAddress extends Card<String> {
	public String item;

	public CardHistoryAddress() {
		type = 8006;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = HistoryAddress.getView(context, null);
		}
		HistoryAddress mHistoryAddress = (HistoryAddress) contentView.getTag();
		mHistoryAddress.set(item);
		return contentView;
	}
}
