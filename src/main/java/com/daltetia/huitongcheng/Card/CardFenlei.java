/*
 * Renders a string card through a Fenlei row, reusing the given view or building one when it is
 * null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.Fenlei;

public class CardFenlei extends Card<String> {
	public String item;

	public CardFenlei() {
		this.type = 8007;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = Fenlei.getView(context, null);
		Fenlei mFenlei = (Fenlei) view.getTag();
		// item is read at call time, so assign it first.
		mFenlei.set(item);
		return view;
	}
}
