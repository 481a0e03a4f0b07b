/*
 * Header showing a count of people: init inflates item_haoyou_top and keeps its count label, and
 * setData writes the number into it.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;

public class ModelHaoYouTop extends LinearLayout implements
		View.OnClickListener {
	private TextView mTextView_count;

	public ModelHaoYouTop(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelHaoYouTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}
	
	public void setData(int count) {
		// The number is followed by the measure word 位, so 12 shows as "12位". The concatenation
		// also keeps setText from treating the int as a resource id.
		mTextView_count.setText(count + "位");
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.item_haoyou_top, this);
		mTextView_count = (TextView) findViewById(R.id.mTextView_count);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {

		}
	}
	
}
