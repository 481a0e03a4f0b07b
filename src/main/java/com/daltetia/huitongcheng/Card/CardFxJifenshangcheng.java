/*
 * Renders a card as an FxJifenshangcheng row, reusing the given view or building one with
 * FxJifenshangcheng.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxJifenshangcheng;

public class CardFxJifenshangcheng extends Card<String> {
	public String item;

	public CardFxJifenshangcheng() {
		// Stores code 8018 in the inherited type field.
		this.type = 8018;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxJifenshangcheng.getView(context, null);
		FxJifenshangcheng mFxJifenshangcheng = (FxJifenshangcheng) view.getTag();
		return view;
	}
}
