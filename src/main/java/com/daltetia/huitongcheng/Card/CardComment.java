/*
 * Renders a card as a Comment row, reusing the given view or building one when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.Comment;

public class CardComment extends Card<String> {
	public String item;

	public CardComment() {
		this.type = 8005;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = Comment.getView(context, null);
		// The cast throws if the tag is not a Comment.
		Comment mComment = (Comment) view.getTag();
		return view;
	}
}
