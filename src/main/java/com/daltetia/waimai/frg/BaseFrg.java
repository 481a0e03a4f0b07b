package com.daltetia.waimai.frg;

import android.content.Context;
import android.view.View;
import android.widget.Toolbar;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.waimai.R;

/**
 * Base of the takeout screens: a click listener, and a title bar with a back button in the host's
 * action bar.
 */
public class BaseFrg extends MFragment implements View.OnClickListener {
	public Toolbar mHeadlayout;

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		mHeadlayout = new Toolbar(context);
		mHeadlayout.setNavigationIcon(R.drawable.bt_back_n);
		mHeadlayout.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		actionBar.addView(mHeadlayout);
	}

	@Override
	public void onClick(View v) {
	}
}
