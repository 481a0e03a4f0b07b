/*
 * Renders a string card through an FxMainZuo1You1Xia4 view, reusing the given view or building one
 * when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainZuo1You1Xia4;

public class CardFxMainZuo1You1Xia4 extends Card<String> {
	public String item;

	public CardFxMainZuo1You1Xia4() {
		this.type = 8018;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainZuo1You1Xia4.getView(context, null);
		FxMainZuo1You1Xia4 mFxMainZuo1You1Xia4 = (FxMainZuo1You1Xia4) view
				.getTag();
		// item must be assigned before the view is requested.
		mFxMainZuo1You1Xia4.set(item);
		return view;
	}
}
