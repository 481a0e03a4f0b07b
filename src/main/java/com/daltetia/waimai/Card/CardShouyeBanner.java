package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.waimai.item.ShouyeBanner;

/**
 * Wraps the MFocusList given at construction and returns a ShouyeBanner view, built only when none
 * is passed in for reuse, then binds the list through the view's tag on every call so a recycled
 * view shows this card's data.
 */
public class CardShouyeBanner extends Card<MFocusList> {
	public MFocusList item;

	public CardShouyeBanner(MFocusList item) {
		type = 8012;
		this.item = item;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = ShouyeBanner.getView(context, null);
		}
		ShouyeBanner mShouyeBanner = (ShouyeBanner) contentView.getTag();
		mShouyeBanner.set(item);
		return contentView;
	}
}
