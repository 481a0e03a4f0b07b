/*
 * Row holder that inflates the add-item layout, tags the view with a PtAdd and keeps a reference
 * to its RelativeLayout.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daltetia.waimai.R;

public class PtAdd extends BaseItem {
	public RelativeLayout mLinearLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View convertView = inflater.inflate(R.layout.item_wm_pt_add, null);
		convertView.setTag(new PtAdd(convertView));
		return convertView;
	}
	
	public PtAdd(View view) {
		super.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		// The view with this id must be a RelativeLayout in the layout, or the cast throws
		// ClassCastException when the row is built.
		mLinearLayout = (RelativeLayout)contentview.findViewById(R.id.mLinearLayout);
	}
	
	public void set(String item){

	}

}
