/*
 * Renders a ModelMore given at construction through an FxMainZuo1You1 view, reusing the given view
 * or building one when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainZuo1You1;
import com.daltetia.huitongcheng.view.ModelMore;

public class CardFxMainZuo1You1 extends Card<String> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMainZuo1You1(ModelMore mModelMore) {
		this.type = 8031;
		// Stored by reference and handed to FxMainZuo1You1.set on every render.
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainZuo1You1.getView(context, null);
		FxMainZuo1You1 mFxMainZuo1You1 = (FxMainZuo1You1) view.getTag();
		mFxMainZuo1You1.set(mModelMore);
		return view;
	}
}
