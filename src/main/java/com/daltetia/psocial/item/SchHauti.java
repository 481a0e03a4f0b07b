/*
 * Caches a row's name and count text views and binds them from an SLabel. getView inflates the
 * layout and builds the holder, and set formats the label's title and cnt fields into the two
 * views.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.R;

public class SchHauti extends BaseItem {
	public LinearLayout mLinearLayout;
	public TextView mTextView_name;
	public TextView mTextView_num;

	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		android.view.View convertView = flater.inflate(R.layout.item_sch_hauti, null);
		convertView.setTag(new SchHauti(convertView));
		return convertView;
	}

	public SchHauti(android.view.View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_num = (TextView) contentview.findViewById(R.id.mTextView_num);
	}

	/**
	 * For example, a title of abc and a cnt of 12 show as "#abc" and "帖子：12". A null title shows
	 * as "#null" through string concatenation, and a null item throws NullPointerException.
	 */
	public void set(SLabel item) {
		mTextView_name.setText("#" + item.title);
		mTextView_num.setText("帖子：" + item.cnt);
	}
}
