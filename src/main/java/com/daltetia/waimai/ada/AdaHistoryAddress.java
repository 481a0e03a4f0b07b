/*
 * Adapter that fills HistoryAddress rows from strings, handing each string to the row holder's set
 * method.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.waimai.item.HistoryAddress;

import java.util.List;

/**
 * Remembered addresses, each "title+address".
 */
public class AdaHistoryAddress extends MAdapter<String> {
	public AdaHistoryAddress(Context context, List<String> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = HistoryAddress.getView(getContext(), parent);
		// Relies on HistoryAddress.getView having stored the holder in the view's tag; a view
		// built any other way would fail this cast.
		HistoryAddress mHistoryAddress = (HistoryAddress) convertView.getTag();
		mHistoryAddress.set(get(position));
		return convertView;
	}
}
