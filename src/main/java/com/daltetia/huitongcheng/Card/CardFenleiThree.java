/*
 * Renders an MCate card through a FenleiThree row, reusing the given view or building one with
 * FenleiThree.getView when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCate;
import com.daltetia.huitongcheng.item.FenleiThree;

public class CardFenleiThree extends Card<MCate> {
	public MCate item;

	public CardFenleiThree() {
		this.type = 8008;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FenleiThree.getView(context, null);
		FenleiThree mFenleiThree = (FenleiThree) view.getTag();
		// Uses the current item, so set it first.
		mFenleiThree.set(item);
		return view;
	}
}
