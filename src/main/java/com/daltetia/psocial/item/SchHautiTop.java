/*
 * Caches a heading row's text view and switches it between two looks. A null item gives a fixed
 * heading, and any other object gives its own text, with a different colour and left drawable in
 * each case.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;

public class SchHautiTop extends BaseItem {
	public LinearLayout mLinearLayout;
	public TextView mTextView;

	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		android.view.View convertView = flater.inflate(R.layout.item_sch_hauti_top, null);
		convertView.setTag(new SchHautiTop(convertView));
		return convertView;
	}

	public SchHautiTop(android.view.View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
	}

	public void set(Object item) {
		// The null check has to come first, because the else branch calls item.toString(). Both
		// branches set the text, the colour and the drawable, so a recycled row never keeps the
		// look from the previous case.
		if (item==null) {
			mTextView.setText("热门话题");
			mTextView.setTextColor(context.getResources()
					.getColor(R.color.tyE7));
			// The four arguments are the left, top, right and bottom drawables, and 0 means none,
			// so only a left icon is shown.
			mTextView.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.py_ic_rmht, 0, 0, 0);
		} else {
			// For example, the String "abc" shows as abc. Any other object shows whatever its
			// toString returns.
			mTextView.setText(item.toString());
			mTextView.setTextColor(context.getResources()
					.getColor(R.color.tyE3));
			mTextView.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.lt_ic_xght, 0, 0, 0);
		}
	}
}
