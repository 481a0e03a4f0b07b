/*
 * Inflates the item_zhaoxiang row and attaches a holder that looks up only mLinearLayout; set()
 * takes a String but does not touch the view.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class Zhaoxiang extends BaseItem {
	public LinearLayout mLinearLayout;

	/**
	 * With a null root, the row's own root layout_ attributes are not applied against a parent,
	 * and the parent argument goes unused.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_zhaoxiang, null);
		convertView.setTag(new Zhaoxiang(convertView));
		return convertView;
	}

	public Zhaoxiang(View view) {
		contentview = view;
		context = contentview.getContext();
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
	}

	public void set(String item) {

	}
}
