/*
 * A "more topics" row that stores a code and, when tapped, opens the FrgSearchHuati screen inside
 * NoTitleAct with that code as the "code" extra. getView inflates the layout and tags it with the
 * holder. set only replaces the stored code.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.R;
import com.daltetia.psocial.frg.FrgSearchHuati;

public class HautiMore extends BaseItem {

	public LinearLayout mLinearLayout;
	/**
	 * Inflates with no parent and stores the holder as the tag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_hauti_more, null);
		HautiMore item = new HautiMore(convertView);
		convertView.setTag(item);
		return convertView;
	}

	public String code;

	public HautiMore(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		// The listener reads code when clicked, not when attached, so the value from the latest
		// set call is the one passed. Before any set call it is null.
		mLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Helper.startActivity hosts FrgSearchHuati in NoTitleAct and passes the "code"
				// key with the stored value.
				Helper.startActivity(context, FrgSearchHuati.class, NoTitleAct.class, "code", code);
			}
		});
	}

	public void set(String code) {
		this.code = code;
	}

}
