/*
 * Renders a card as an FxChoujiang row, reusing the given view or building one with
 * FxChoujiang.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxChoujiang;

public class CardFxChoujiang extends Card<String> {
	public String item;

	public CardFxChoujiang() {
		this.type = 8011;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxChoujiang.getView(context, null);
		// The cast throws unless the tag is an FxChoujiang.
		FxChoujiang mFxChoujiang = (FxChoujiang) view.getTag();
		return view;
	}
}
