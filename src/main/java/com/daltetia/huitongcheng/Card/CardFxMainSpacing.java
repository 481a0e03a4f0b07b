/*
 * Renders a string card through an FxMainSpacing view, reusing the given view or building one when
 * it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainSpacing;

public class CardFxMainSpacing extends Card<String> {
	public String item;

	public CardFxMainSpacing() {
		this.type = 8028;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainSpacing.getView(context, null);
		FxMainSpacing mFxMainSpacing = (FxMainSpacing) view.getTag();
		// Passes item as it is held at render time.
		mFxMainSpacing.set(item);
		return view;
	}
}
