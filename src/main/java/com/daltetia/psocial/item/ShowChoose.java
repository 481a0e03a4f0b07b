/*
 * Holds the views of one row inflated from item_show_choose: a container and two text views. They
 * are looked up once in initView and reached through the root view's tag, which getView and
 * initView both set to this holder.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;

public class ShowChoose extends BaseItem {
	public LinearLayout mLinearLayout;
	public TextView mTextView_tiezi;
	public TextView mTextView_huati;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		LayoutInflater mInflater = LayoutInflater.from(context);
		View convertView = mInflater.inflate(R.layout.item_show_choose, null);
		convertView.setTag(new ShowChoose(convertView));
		return convertView;
	}

	/**
	 * Expects a view inflated from item_show_choose, since initView looks up that layout's ids.
	 */
	public ShowChoose(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();

	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout =  (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mTextView_tiezi =  (TextView) contentview.findViewById(R.id.mTextView_tiezi);
		mTextView_huati =  (TextView) contentview.findViewById(R.id.mTextView_huati);

	}

	public void set(String item) {

	}

}
