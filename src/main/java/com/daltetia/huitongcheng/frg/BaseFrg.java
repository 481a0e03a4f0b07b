package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;

/**
 * Base of the app's screens: a click listener, and a title bar with a back button put in the host's action bar.
 */
public class BaseFrg extends MFragment implements View.OnClickListener {
	public Headlayout mHeadlayout;

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		mHeadlayout = new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
	}

	@Override
	public void onClick(View v) {
	}
}
