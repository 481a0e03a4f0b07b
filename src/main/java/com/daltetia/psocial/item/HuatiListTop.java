/*
 * Fills the header of a topic list from one SLabel: the title with a "#" prefix, a participant
 * count and an optional remark. getView inflates the layout and tags it with this holder. set
 * writes the three texts and hides the remark line when it has nothing to show.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.R;

public class HuatiListTop extends BaseItem{

	public LinearLayout mLinearLayout;
	public TextView mTextView_num, mTextView_name, mTextView_remark;

	/**
	 * Inflates without a parent and attaches the holder as the view's tag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_huati_list_top, null);
		HuatiListTop item = new HuatiListTop(convertView);
		convertView.setTag(item);
		return convertView;
	}

	public HuatiListTop(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		this.mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		this.mTextView_num = (TextView) contentview.findViewById(R.id.mTextView_num);
		this.mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
	}

	/**
	 * A label with title "music" and cnt 12 shows "#music" and "12人参加".
	 */
	public void set(SLabel item) {
		mTextView_name.setText("#" + item.title);
		mTextView_num.setText(item.cnt + "人参加");
		mTextView_remark.setText(item.remark);
		// TextUtils.isEmpty is true for both null and "", and either case removes the remark line
		// with GONE. VISIBLE is restored for rows that have text.
		if (TextUtils.isEmpty(item.remark)) {
			mTextView_remark.setVisibility(View.GONE);
		} else {
			mTextView_remark.setVisibility(View.VISIBLE);
		}
	}
}
