// Stand-in for the app framework's list view base, holder of the page-load listener.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;

public class MListView extends ListView {
	public interface OnDataLoaded {
		void onReload();

		void onDataLoaded(Son son);
	}

	public MListView(Context context) {
		super(context);
	}

	public MListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
