/*
 * Renders an MMiniGoods card through a CollectGoods row, reusing the given view or building one
 * when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.item.CollectGoods;

public class CardCollectGoods extends Card<MMiniGoods> {
	public MMiniGoods item;

	public CardCollectGoods() {
		this.type = 8003;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = CollectGoods.getView(context, null);
		CollectGoods mCollectGoods = (CollectGoods) view.getTag();
		// item is read at render time, so assign it before the view is requested.
		mCollectGoods.set(item);
		return view;
	}
}
