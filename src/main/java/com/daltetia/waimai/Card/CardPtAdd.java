/*
 * Returns a PtAdd row view, built only when none is given for reuse, and hands item to its tag's
 * set on each call; item stays null unless assigned.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.PtAdd;

public class CardPtAdd extends Card<String> {
	public String item;

	public CardPtAdd() {
		type = 8008;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = PtAdd.getView(context, null);
		}
		PtAdd mPtAdd = (PtAdd) contentView.getTag();
		mPtAdd.set(item);
		return contentView;
	}
}
