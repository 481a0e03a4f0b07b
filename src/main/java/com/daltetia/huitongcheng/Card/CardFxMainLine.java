/*
 * Renders a string card through an FxMainLine view, reusing the given view or building one when it
 * is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainLine;

public class CardFxMainLine extends Card<String> {
	public String item;

	public CardFxMainLine() {
		this.type = 8025;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainLine.getView(context, null);
		FxMainLine mFxMainLine = (FxMainLine) view.getTag();
		// item is read at render time.
		mFxMainLine.set(item);
		return view;
	}
}
