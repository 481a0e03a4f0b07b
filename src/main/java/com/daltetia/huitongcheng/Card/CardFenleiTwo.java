/*
 * Renders an MCategory card through a FenleiTwo row, reusing the given view or building one with
 * FenleiTwo.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.huitongcheng.item.FenleiTwo;

public class CardFenleiTwo extends Card<MCategory> {
	public MCategory item;

	public CardFenleiTwo() {
		this.type = 8009;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FenleiTwo.getView(context, null);
		FenleiTwo mFenleiTwo = (FenleiTwo) view.getTag();
		// Binds the current item, so set it before the view is requested.
		mFenleiTwo.set(item);
		return view;
	}
}
