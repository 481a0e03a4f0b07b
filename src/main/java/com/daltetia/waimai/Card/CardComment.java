/*
 * Returns a row view for this card, building one through Comment.getView only when no view is
 * handed in for reuse.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.Comment;

public class CardComment extends Card<String> {
	public String item;

	public CardComment() {
		type = 8001;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Comment.getView(context, null);
		}
		Comment tag = (Comment) contentView.getTag();
		return contentView;
	}
}
