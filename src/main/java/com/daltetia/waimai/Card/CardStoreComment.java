/*
 * Returns a row view for this card, building one through StoreComment.getView only when no view is
 * passed in for reuse.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.StoreComment;

public class CardStoreComment extends Card<String> {
	public String item;

	public CardStoreComment() {
		type = 8013;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = StoreComment.getView(context, null);
		}
		StoreComment tag = (StoreComment) contentView.getTag();
		return contentView;
	}
}
