/*
 * Returns a PtFenlei row view, created only when none is passed in, and binds item on every call
 * so recycled views show this card's value; item defaults to null.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.PtFenlei;

public class CardPtFenlei extends Card<String> {
	public String item;

	public CardPtFenlei() {
		type = 8009;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = PtFenlei.getView(context, null);
		}
		PtFenlei mPtFenlei = (PtFenlei) contentView.getTag();
		mPtFenlei.set(item);
		return contentView;
	}
}
