/*
 * Renders a ModelMore supplied at construction through an FxMain41 view, reusing the given view or
 * building one when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMain41;
import com.daltetia.huitongcheng.view.ModelMore;

public class CardFxMain41 extends Card<ModelMore> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMain41(ModelMore mModelMore) {
		this.type = 8020;
		// The reference is kept for every later getView call; the object itself is not copied.
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMain41.getView(context, null);
		FxMain41 mFxMain41 = (FxMain41) view.getTag();
		mFxMain41.set(mModelMore);
		return view;
	}
}
