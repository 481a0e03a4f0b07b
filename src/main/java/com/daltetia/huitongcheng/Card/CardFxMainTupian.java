/*
 * Renders a ModelMore given at construction through an FxMainTupian view, reusing the given view
 * or building one when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainTupian;
import com.daltetia.huitongcheng.view.ModelMore;

public class CardFxMainTupian extends Card<ModelMore> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMainTupian(ModelMore mModelMore) {
		this.type = 8029;
		// Stored once and bound on every getView call.
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainTupian.getView(context, null);
		FxMainTupian mFxMainTupian = (FxMainTupian) view.getTag();
		mFxMainTupian.set(mModelMore);
		return view;
	}
}
