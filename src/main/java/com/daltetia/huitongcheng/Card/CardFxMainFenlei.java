/*
 * Renders a card as an FxMainFenlei row, reusing the given view or building one with
 * FxMainFenlei.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainFenlei;

public class CardFxMainFenlei extends Card<String> {
	public String item;

	public CardFxMainFenlei() {
		this.type = 8023;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainFenlei.getView(context, null);
		// The cast throws unless the tag is an FxMainFenlei.
		FxMainFenlei mFxMainFenlei = (FxMainFenlei) view.getTag();
		return view;
	}
}
