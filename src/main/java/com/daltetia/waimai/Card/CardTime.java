/*
 * Returns a Time row view, built only when none is supplied for reuse, and passes item to its
 * tag's set on each call; item stays null unless assigned.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.Time;

public class CardTime extends Card<String> {
	public String item;

	public CardTime() {
		type = 8015;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Time.getView(context, null);
		}
		Time mTime = (Time) contentView.getTag();
		mTime.set(item);
		return contentView;
	}
}
