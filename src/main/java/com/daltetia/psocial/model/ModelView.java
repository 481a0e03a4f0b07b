/*
 * LinearLayout that inflates item_view into itself and keeps a reference to its MImageView.
 * Callers show a picture by handing a URL string to setData, which passes it to that image view
 * through setObj.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class ModelView extends LinearLayout implements View.OnClickListener {
	private MImageView mMImageView;

	public ModelView(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public void setData(String url) {
		mMImageView.setObj(url);
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_view, this);
		// Looked up once, right after inflation, and reused by every setData call.
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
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
