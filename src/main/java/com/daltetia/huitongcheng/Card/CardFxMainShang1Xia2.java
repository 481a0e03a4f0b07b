/*
 * Renders a ModelMore given at construction through an FxMainShang1Xia2 view, reusing the given
 * view or building one when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainShang1Xia2;
import com.daltetia.huitongcheng.view.ModelMore;

public class CardFxMainShang1Xia2 extends Card<ModelMore> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMainShang1Xia2(ModelMore mModelMore) {
		this.type = 8027;
		// The reference is stored, so every render shows the same ModelMore object.
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainShang1Xia2.getView(context, null);
		FxMainShang1Xia2 mFxMainShang1Xia2 = (FxMainShang1Xia2) view.getTag();
		mFxMainShang1Xia2.set(mModelMore);
		return view;
	}
}
