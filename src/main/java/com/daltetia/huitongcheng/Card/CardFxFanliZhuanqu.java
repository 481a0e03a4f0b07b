/*
 * Renders an MMiniGoods card through an FxFanliZhuanqu row, reusing the given view or building one
 * when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.item.FxFanliZhuanqu;

public class CardFxFanliZhuanqu extends Card<MMiniGoods> {
	public MMiniGoods item;

	public CardFxFanliZhuanqu() {
		this.type = 8017;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxFanliZhuanqu.getView(context, null);
		FxFanliZhuanqu mFxFanliZhuanqu = (FxFanliZhuanqu) view.getTag();
		// item is read when the view is requested, so it must be assigned before then.
		mFxFanliZhuanqu.set(item);
		return view;
	}
}
