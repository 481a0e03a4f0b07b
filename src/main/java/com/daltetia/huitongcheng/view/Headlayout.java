/*
 * Builds a title bar in code: a 48 dp band coloured R.color.A, with a square back image on the
 * left and a white 18 sp title in the centre. At the right edge sit an image and a text button,
 * both hidden until given content. The setters fill these pieces, and goBack makes the left image
 * finish an activity.
 */
package com.daltetia.huitongcheng.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltetia.huitongcheng.R;

/**
 * Title bar: a back button on the left, the title in the middle and an optional text or image button on the right.
 */
public class Headlayout extends RelativeLayout {
	private ImageView left, right;
	private TextView title, rtext;

	public Headlayout(Context context) {
		super(context);
		init();
	}

	public Headlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// 48 dp in pixels for this display. It sets the bar's minimum height and the side of both
		// square image views.
		int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
		setMinimumHeight(h);
		setBackgroundResource(R.color.A);
		left = new ImageView(getContext());
		LayoutParams lp = new LayoutParams(h, h);
		lp.addRule(ALIGN_PARENT_LEFT);
		lp.addRule(CENTER_VERTICAL);
		addView(left, lp);
		title = new TextView(getContext());
		title.setTextColor(Color.WHITE);
		title.setTextSize(18);
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(CENTER_IN_PARENT);
		addView(title, lp);
		right = new ImageView(getContext());
		right.setVisibility(View.GONE);
		lp = new LayoutParams(h, h);
		lp.addRule(ALIGN_PARENT_RIGHT);
		lp.addRule(CENTER_VERTICAL);
		addView(right, lp);
		rtext = new TextView(getContext());
		rtext.setTextColor(Color.WHITE);
		rtext.setGravity(Gravity.CENTER);
		// The side padding is a quarter of the bar height, 12 dp at 48 dp.
		rtext.setPadding(h / 4, 0, h / 4, 0);
		rtext.setVisibility(View.GONE);
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, h);
		lp.addRule(ALIGN_PARENT_RIGHT);
		lp.addRule(CENTER_VERTICAL);
		addView(rtext, lp);
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	/**
	 * Until this is called, the left image has no click action.
	 */
	public void goBack(final Activity activity) {
		left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	public void setLeftBackground(int res) {
		left.setBackgroundResource(res);
	}

	public void setRText(String text) {
		rtext.setText(text);
		rtext.setVisibility(View.VISIBLE);
	}

	public void setRightBacgroud(int res) {
		right.setBackgroundResource(res);
		right.setVisibility(View.VISIBLE);
	}

	/**
	 * One listener serves both right-hand views, whichever of them is shown.
	 */
	public void setRightOnclicker(OnClickListener listener) {
		right.setOnClickListener(listener);
		rtext.setOnClickListener(listener);
	}
}
