/*
 * Renders a string card through a CommentImg row, reusing the given view or building one when it
 * is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.CommentImg;

public class CardCommentImg extends Card<String> {
	public String item;

	public CardCommentImg() {
		this.type = 8006;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = CommentImg.getView(context, null);
		CommentImg mCommentImg = (CommentImg) view.getTag();
		// Passes item as it is at render time.
		mCommentImg.set(item);
		return view;
	}
}
