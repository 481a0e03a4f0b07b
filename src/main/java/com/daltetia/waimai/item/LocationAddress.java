/*
 * Row holder for a located-address list item. getView inflates the row layout and stores a new
 * holder in the view's tag, so adapters can read it back from a recycled view.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.waimai.R;

/**
 * Row holder of a located address.
 */
public class LocationAddress extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflated without a parent, so the layout parameters set on the root in XML are not
		// applied.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_wm_location_address, null);
		convertView.setTag(new LocationAddress(convertView));
		return convertView;
	}

	public LocationAddress(View view) {
		contentview = view;
		// The context is taken from the inflated view itself.
		context = contentview.getContext();
	}
}
