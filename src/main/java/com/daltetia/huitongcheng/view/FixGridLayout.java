/*
 * Flows its visible children left to right and starts a new row when the next child would cross
 * the right padding; a row is as tall as its tallest child. onMeasure and onLayout apply the same
 * wrap rule, so the laid-out positions match the measured size.
 */
package com.daltetia.huitongcheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children out left to right in rows, starting a new row where one is full. */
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
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			// With no width limit nothing wraps, and every child stays on one row.
			width = Integer.MAX_VALUE;
		}
		int x = getPaddingLeft(), y = getPaddingTop(), rowH = 0, maxW = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE) {
				continue;
			}
			measureChild(c, widthMeasureSpec, heightMeasureSpec);
			// The x test lets a child wider than the row sit alone on its own row instead of
			// leaving an empty row. Example: with width 300 and children 120 wide, the third gives
			// 240 + 120 > 300 and starts row two.
			if (x > getPaddingLeft() && x + c.getMeasuredWidth() > width - getPaddingRight()) {
				x = getPaddingLeft();
				y += rowH;
				rowH = 0;
			}
			x += c.getMeasuredWidth();
			maxW = Math.max(maxW, x);
			rowH = Math.max(rowH, c.getMeasuredHeight());
		}
		setMeasuredDimension(resolveSize(maxW + getPaddingRight(), widthMeasureSpec),
				resolveSize(y + rowH + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l, x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE) {
				continue;
			}
			if (x > getPaddingLeft() && x + c.getMeasuredWidth() > width - getPaddingRight()) {
				x = getPaddingLeft();
				y += rowH;
				rowH = 0;
			}
			c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
			x += c.getMeasuredWidth();
			rowH = Math.max(rowH, c.getMeasuredHeight());
		}
	}
}
