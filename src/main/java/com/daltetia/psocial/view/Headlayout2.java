package com.daltetia.psocial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltetia.psocial.R;

/**
 * Title bar over a list header: a bar (mRelativeLayout) over a background (mImageView_bg) that the
 * screen fades in, with a second button on the right.
 */
public class Headlayout2 extends Headlayout {
	public RelativeLayout mRelativeLayout;
	public ImageView mImageView_bg;
	protected Button mButton_right2;

	public Headlayout2(Context context) {
		super(context);
	}

	public Headlayout2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int layout() {
		return R.layout.ps_headlayout2;
	}

	@Override
	protected void init() {
		super.init();
		mRelativeLayout = (RelativeLayout) findViewById(R.id.mRelativeLayout);
		mImageView_bg = (ImageView) findViewById(R.id.mImageView_bg);
		mButton_right2 = (Button) findViewById(R.id.mButton_right2);
	}

	public void setRight2Bacgroud(int resid) {
		mButton_right2.setBackgroundResource(resid);
		mButton_right2.setVisibility(View.VISIBLE);
	}

	public void setRight2Onclicker(OnClickListener l) {
		mButton_right2.setOnClickListener(l);
	}
}
