/*
 * Returns a row view for this card; when no view is handed in for reuse, GoodsComment.getView
 * builds a new one.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.GoodsComment;

public class CardGoodsComment extends Card<String> {
	public String item;

	public CardGoodsComment() {
		type = 8005;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GoodsComment.getView(context, null);
		}
		GoodsComment tag = (GoodsComment) contentView.getTag();
		return contentView;
	}
}
