/*
 * Returns a row view for this card: a reused view comes back as is, and a new one is built by
 * Dingdan.getView.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.Dingdan;

public class CardDingdan extends Card<String> {
	public String item;

	public CardDingdan() {
		type = 8002;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Dingdan.getView(context, null);
		}
		Dingdan tag = (Dingdan) contentView.getTag();
		return contentView;
	}
}
