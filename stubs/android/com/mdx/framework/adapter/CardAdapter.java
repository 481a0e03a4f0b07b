// Stand-in for the app framework's card adapter: each row is its card's view, recycled only between cards of one type.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import java.util.List;

public class CardAdapter extends MAdapter<Card<?>> {
	/** Card types run from 7999 to 8066; each maps to the view type (type - 7999). */
	private static final int FIRST_TYPE = 7999, TYPE_COUNT = 68;

	public CardAdapter(Context context, List<Card<?>> list) {
		super(context, list);
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		int t = get(position).type - FIRST_TYPE;
		return t >= 0 && t < TYPE_COUNT ? t : Adapter.IGNORE_ITEM_VIEW_TYPE;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		return get(position).getView(getContext(), convertView);
	}
}
