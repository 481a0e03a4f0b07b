/*
 * Returns a row view for this card, reusing the one passed in or else building one through
 * WmOrderGood.getView.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.WmOrderGood;

public class CardWmOrderGood extends Card<String> {
	public String item;

	public CardWmOrderGood() {
		type = 8017;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = WmOrderGood.getView(context, null);
		}
		WmOrderGood tag = (WmOrderGood) contentView.getTag();
		return contentView;
	}
}
