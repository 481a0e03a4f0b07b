/*
 * Inflates a title-bar layout into this LinearLayout and offers setters for its left button, title
 * and right button. Both constructors call init, which inflates layout() and then looks up the
 * three views by id. A subclass can override layout() to inflate another resource whose views use
 * the same ids, and can extend init to find more views after calling super.init().
 */
package com.daltetia.psocial.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;

/**
 * Title bar: back button on the left, title in the middle, an optional button on the right.
 */
public class Headlayout extends LinearLayout {
	/**
	 * Filled by init, and the setters below assume init has found them.
	 */
	protected Button mButton_left, mButton_right;
	protected TextView mTextView_title;

	public Headlayout(Context context) {
		super(context);
		init();
	}

	public Headlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	protected int layout() {
		return R.layout.ps_headlayout;
	}

	protected void init() {
		// Passing this as the root attaches the inflated content to the bar, so the findViewById
		// calls below search it.
		LayoutInflater.from(getContext()).inflate(layout(), this);
		mButton_left = (Button) findViewById(R.id.mButton_left);
		mButton_right = (Button) findViewById(R.id.mButton_right);
		mTextView_title = (TextView) findViewById(R.id.mTextView_title);
	}

	/** The left button closes activity. */
	public void goBack(final Activity activity) {
		// Replaces any earlier listener on the left button, and the listener holds on to the given
		// activity.
		mButton_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	public void setLeftBackground(int resid) {
		mButton_left.setBackgroundResource(resid);
	}

	public void setTitle(String title) {
		mTextView_title.setText(title);
	}

	public void setRightBacgroud(int resid) {
		mButton_right.setBackgroundResource(resid);
		// Setting a background or a text is what shows the right button, and nothing here hides it
		// again.
		mButton_right.setVisibility(View.VISIBLE);
	}

	public void setRText(String text) {
		mButton_right.setText(text);
		mButton_right.setVisibility(View.VISIBLE);
	}

	public void setRightOnclicker(OnClickListener l) {
		mButton_right.setOnClickListener(l);
	}

	public void setRightEnable(boolean enabled) {
		mButton_right.setEnabled(enabled);
	}
}
