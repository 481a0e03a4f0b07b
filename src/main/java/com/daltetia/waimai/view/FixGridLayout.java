/*
 * Arranges children in rows that wrap. onMeasure and onLayout walk the non-GONE children in the
 * same order with the same wrap test, so the measured size matches the positions laid out. A child
 * starts a new row when it would overflow the width and is not already first in its row, and each
 * row is as tall as its tallest child.
 */
package com.daltetia.waimai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps them onto a new line when a row is full.
 */
public class FixGridLayout extends ViewGroup {
	public FixGridLayout(Context context) {
		super(context);
	}

	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// With an UNSPECIFIED width the size carries no limit, so measuring never wraps and all
		// children count as one row.
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int x = 0, y = 0, rowHeight = 0, maxX = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			// Example, width 100 and children 60, 50, 30 wide: 60 sits at x=0; 50 would end at
			// 110, so it opens row two at x=0; 30 fits after it (ends at 80); maxX ends at 80. The
			// x > 0 test puts a child wider than the row alone on its own row.
			if (bounded && x > 0 && x + w > width) {
				x = 0;
				y += rowHeight;
				rowHeight = 0;
			}
			x += w;
			maxX = Math.max(maxX, x);
			rowHeight = Math.max(rowHeight, h);
		}
		// Height is the finished rows plus the last open row; resolveSize lets an EXACTLY or
		// AT_MOST spec cap both sizes.
		setMeasuredDimension(resolveSize(maxX, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int x = 0, y = 0, rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			if (x > 0 && x + w > width) {
				x = 0;
				y += rowHeight;
				rowHeight = 0;
			}
			// Positions start at 0,0 of this view and take no account of padding or margins.
			child.layout(x, y, x + w, y + h);
			x += w;
			rowHeight = Math.max(rowHeight, h);
		}
	}
}
