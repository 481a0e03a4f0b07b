// Stand-in for the app framework's title bar view: a container the hosted fragment fills with its header or hides.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ActionBar extends FrameLayout {
	public ActionBar(Context context) {
		super(context);
	}

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
