/*
 * Renders a ModelMore given at construction through an FxMainXia4 view, reusing the given view or
 * building one when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainXia4;
import com.daltetia.huitongcheng.view.ModelMore;

public class CardFxMainXia4 extends Card<String> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMainXia4(ModelMore mModelMore) {
		this.type = 8030;
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainXia4.getView(context, null);
		FxMainXia4 mFxMainXia4 = (FxMainXia4) view.getTag();
		// Binds the stored mModelMore each time the adapter asks for the view.
		mFxMainXia4.set(mModelMore);
		return view;
	}
}
