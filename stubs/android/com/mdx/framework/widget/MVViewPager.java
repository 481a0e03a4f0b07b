// Stand-in for the framework's second page view: a support ViewPager (it pages sideways, not vertically).
package com.mdx.framework.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class MVViewPager extends ViewPager {
	public MVViewPager(Context context) {
		super(context);
	}

	public MVViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
