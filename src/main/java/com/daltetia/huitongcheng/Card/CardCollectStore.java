/*
 * Renders an MStore card through a CollectStore row, reusing the given view or building one when
 * it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MStore;
import com.daltetia.huitongcheng.item.CollectStore;

public class CardCollectStore extends Card<MStore> {
	public MStore item;

	public CardCollectStore() {
		this.type = 8004;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = CollectStore.getView(context, null);
		CollectStore mCollectStore = (CollectStore) view.getTag();
		// Pushes whatever item holds now, so assign it before the view is requested.
		mCollectStore.set(item);
		return view;
	}
}
