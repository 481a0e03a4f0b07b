/*
 * Shows a count of seconds as hh:mm:ss and, once started, lowers it by one each second until it
 * reaches 0.
 */
package com.daltetia.huitongcheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Counts down, once a second, from the time it is given and shows hh:mm:ss. */
public class RushBuyCountDownTimerView extends TextView {
	private int left;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (left > 0) {
				left--;
				show();
				postDelayed(this, 1000);
			}
		}
	};

	public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTime(int h, int m, int s) {
		// 1 h, 2 min and 3 s give 3723 s, shown as 01:02:03.
		left = h * 3600 + m * 60 + s;
		show();
	}

	public void start() {
		// Removing any pending tick first keeps repeated start calls from counting down more than
		// once a second.
		removeCallbacks(tick);
		postDelayed(tick, 1000);
	}

	private void show() {
		setText(String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(tick);
		super.onDetachedFromWindow();
	}
}
