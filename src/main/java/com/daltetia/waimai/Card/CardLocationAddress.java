/*
 * Returns a row view for this card, building one through LocationAddress.getView only when no
 * reusable view is passed in.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.LocationAddress;

public class CardLocationAddress extends Card<String> {
	public String item;

	public CardLocationAddress() {
		type = 8007;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = LocationAddress.getView(context, null);
		}
		LocationAddress tag = (LocationAddress) contentView.getTag();
		return contentView;
	}
}
