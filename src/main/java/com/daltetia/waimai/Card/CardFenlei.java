/*
 * Returns a Fenlei row view, built only when none is given for reuse, and passes item to its tag's
 * set on every call; item stays null unless assigned.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.Fenlei;

public class CardFenlei extends Card<String> {
	public String item;

	public CardFenlei() {
		type = 8003;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Fenlei.getView(context, null);
		}
		Fenlei mFenlei = (Fenlei) contentView.getTag();
		mFenlei.set(item);
		return contentView;
	}
}
