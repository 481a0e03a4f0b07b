/*
 * Builds a title bar in code, without a layout resource: a horizontal row on a coloured background
 * holding a back button, a centred white title and a right button. The title takes the width
 * between the two buttons through its zero width and weight 1. Screens set the title and the back
 * listener through the methods, and reach the right button directly to change its text, listener
 * or visibility.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The cart screens' title bar: a back button, the title and a right-hand button.
 */
public class ItemCartHeadLayout extends LinearLayout {
	private Button btn_left, btn_right;
	private TextView tv_title;

	/**
	 * Passes null attributes so that both constructors build the same children.
	 */
	public ItemCartHeadLayout(Context context) {
		this(context, null);
	}

	public ItemCartHeadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(Color.rgb(0xe8, 0x3c, 0x3c));
		btn_left = new Button(context);
		btn_left.setText("返回");
		tv_title = new TextView(context);
		tv_title.setGravity(Gravity.CENTER);
		tv_title.setTextColor(Color.WHITE);
		// The value is in scaled pixels, the unit setTextSize(float) uses.
		tv_title.setTextSize(18);
		btn_right = new Button(context);
		addView(btn_left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(tv_title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(btn_right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public Button getBtn_right() {
		return btn_right;
	}

	public void setLeftClickListener(View.OnClickListener l) {
		btn_left.setOnClickListener(l);
	}

	public void setTitle(String title) {
		tv_title.setText(title);
	}
}
