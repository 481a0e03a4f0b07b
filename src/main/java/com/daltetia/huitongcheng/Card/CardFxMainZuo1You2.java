/*
 * Renders a ModelMore given at construction through an FxMainZuo1You2 view, reusing the given view
 * or building one when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainZuo1You2;
import com.daltetia.huitongcheng.view.ModelMore;

public class CardFxMainZuo1You2 extends Card<String> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMainZuo1You2(ModelMore mModelMore) {
		this.type = 8032;
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainZuo1You2.getView(context, null);
		FxMainZuo1You2 mFxMainZuo1You2 = (FxMainZuo1You2) view.getTag();
		// Binds the ModelMore stored by the constructor on every render.
		mFxMainZuo1You2.set(mModelMore);
		return view;
	}
}
