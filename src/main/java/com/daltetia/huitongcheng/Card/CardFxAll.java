/*
 * Renders a card as an FxAll row, reusing the given view or building one when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxAll;

public class CardFxAll extends Card<String> {
	public String item;

	public CardFxAll() {
		this.type = 8010;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxAll.getView(context, null);
		// The cast throws if the tag is not an FxAll.
		FxAll mFxAll = (FxAll) view.getTag();
		return view;
	}
}
