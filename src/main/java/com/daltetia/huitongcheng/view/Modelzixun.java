/*
 * Compound view that inflates item_zixun into itself. setData and setonclick are empty, and
 * onClick has only a default branch, so the view shows its layout content and nothing more.
 */
package com.daltetia.huitongcheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltetia.huitongcheng.R;

public class Modelzixun extends LinearLayout implements View.OnClickListener {

	public Modelzixun(Context context) {
		super(context);
		init();
		setonclick();
	}

	public Modelzixun(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public void setData() {
	}

	private void init() {
		// Passing this as the root attaches the inflated children directly to this LinearLayout.
		LayoutInflater.from(getContext()).inflate(R.layout.item_zixun,this);
	}

	private void setonclick() {
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
	}
}
