/*
 * Returns a WodeXiangce row view, created only when none is handed in for reuse, and binds item on
 * every call so recycled views show this card's value; item defaults to null.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.WodeXiangce;

public class CardWodeXiangce extends Card<String> {
	public String item;

	public CardWodeXiangce() {
		type = 8018;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = WodeXiangce.getView(context, null);
		}
		WodeXiangce mWodeXiangce = (WodeXiangce) contentView.getTag();
		mWodeXiangce.set(item);
		return contentView;
	}
}
