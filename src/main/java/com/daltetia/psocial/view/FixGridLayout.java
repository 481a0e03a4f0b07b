/*
 * Places children in rows from the left and starts a new row when the next child would pass the
 * right edge. onMeasure and onLayout walk the children with the same wrap rule and skip GONE ones,
 * so the measured size fits where children land; dividerCol and dividerLine add the gaps between
 * children and between rows.
 */
package com.daltetia.psocial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new line when a row is full.
 */
public class FixGridLayout extends ViewGroup {
	private int dividerCol = 0;
	private int dividerLine = 0;

	public FixGridLayout(Context context) {
		super(context);
	}

	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Space between two children of a row. */
	public void setDividerCol(int dividerCol) {
		this.dividerCol = dividerCol;
		requestLayout();
	}

	/** Space between two rows. */
	public void setDividerLine(int dividerLine) {
		this.dividerLine = dividerLine;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// Room for children inside the padding; an UNSPECIFIED width means no limit, so all
		// children stay on one row.
		int max = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		if (widthMode == MeasureSpec.UNSPECIFIED) {
			max = Integer.MAX_VALUE;
		}
		int x = 0, y = 0, lineHeight = 0, width = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			// A child wraps only when its row already holds one, so a child wider than max still
			// gets a row of its own.
			if (x > 0 && x + w > max) {
				x = 0;
				y += lineHeight + dividerLine;
				lineHeight = 0;
			}
			// Example: widths 100 and 80, dividerCol 10, max 200 give x = 110 then 200 and width
			// 190, since the trailing gap is dropped.
			x += w + dividerCol;
			width = Math.max(width, x - dividerCol);
			lineHeight = Math.max(lineHeight, h);
		}
		// Height is the last row's top plus its tallest child plus the vertical padding.
		int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
		width += getPaddingLeft() + getPaddingRight();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Here max is the right edge inside the padding, counted from this view's left, because x
		// starts at getPaddingLeft.
		int max = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			// Same wrap test as onMeasure, shifted by the left padding.
			if (x > getPaddingLeft() && x + w > max) {
				x = getPaddingLeft();
				y += lineHeight + dividerLine;
				lineHeight = 0;
			}
			child.layout(x, y, x + w, y + h);
			x += w + dividerCol;
			lineHeight = Math.max(lineHeight, h);
		}
	}
}
