/*
 * Row holder for a saved-address entry: getView inflates the layout and tags it with a
 * HistoryAddress, and set shows the part of a stored string before its first plus sign.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.waimai.R;

public class HistoryAddress extends BaseItem {
	public TextView tv_address;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View convertView = inflater.inflate(R.layout.item_wm_history_address, null);
		convertView.setTag(new HistoryAddress(convertView));
		return convertView;
	}
	
	public HistoryAddress(View view) {
		super.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_address = (TextView)contentview.findViewById(R.id.tv_address);
	}
	
	public void set(String item){
		// The regex escapes + because it is a quantifier; "Park Rd 3+x" shows "Park Rd 3", and a
		// string with no + is shown whole.
		tv_address.setText(item.split("\\+")[0]);
	}

}
