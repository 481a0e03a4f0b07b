/*
 * Renders a string card through an FxMainQianggou view, reusing the given view or building one
 * when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainQianggou;

public class CardFxMainQianggou extends Card<String> {
	public String item;

	public CardFxMainQianggou() {
		this.type = 8026;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainQianggou.getView(context, null);
		FxMainQianggou mFxMainQianggou = (FxMainQianggou) view.getTag();
		// Passes the item held at render time, so set it first.
		mFxMainQianggou.set(item);
		return view;
	}
}
