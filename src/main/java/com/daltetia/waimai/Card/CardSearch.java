/*
 * Returns a row view for this card; a new one comes from Search.getView only when no view is
 * handed in.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.waimai.item.Search;

public class CardSearch extends Card<String> {
	public String item;

	public CardSearch() {
		type = 8011;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Search.getView(context, null);
		}
		Search tag = (Search) contentView.getTag();
		return contentView;
	}
}
