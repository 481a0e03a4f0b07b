/*
 * Returns a row view for this card; a reused view comes back as is, and StoreGood.getView builds a
 * new one.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.StoreGood;

public class CardStoreGood extends Card<String> {
	public String item;

	public CardStoreGood() {
		type = 8014;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = StoreGood.getView(context, null);
		}
		StoreGood tag = (StoreGood) contentView.getTag();
		return contentView;
	}
}
