/*
 * Returns a row view for this card, reusing the one passed in or else building one through
 * Goods.getView.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.Goods;

public class CardGoods extends Card<String> {
	public String item;

	public CardGoods() {
		type = 8004;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Goods.getView(context, null);
		}
		Goods tag = (Goods) contentView.getTag();
		return contentView;
	}
}
