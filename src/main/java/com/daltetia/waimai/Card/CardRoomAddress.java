/*
 * Returns a row view for this card, reusing the one passed in or otherwise building one through
 * RoomAddress.getView.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.RoomAddress;

public class CardRoomAddress extends Card<String> {
	public String item;

	public CardRoomAddress() {
		type = 8010;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = RoomAddress.getView(context, null);
		}
		RoomAddress tag = (RoomAddress) contentView.getTag();
		return contentView;
	}
}
