/*
 * Builds and fills one list row for a place search result. getView inflates the row layout and
 * attaches a Search holder as the view's tag, so an adapter can get the holder back from a
 * recycled view and call set with a SearchResultData to show its title and address.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.lbssearch.object.result.SearchResultObject;
import com.daltetia.waimai.R;

/**
 * Row holder of a place search result: its name and address.
 */
public class Search extends BaseItem {
	public TextView tv_title;
	public TextView tv_address;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_wm_search, null);
		convertView.setTag(new Search(convertView));
		return convertView;
	}

	public Search(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// The constructor tags the view itself, so a holder made outside getView is reachable from
		// its view too.
		contentview.setTag(this);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
	}

	public void set(SearchResultObject.SearchResultData item) {
		tv_title.setText(item.title);
		tv_address.setText(item.address);
	}
}
