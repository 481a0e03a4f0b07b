/*
 * Shows the settings page, with a feedback entry and a logout button that is visible only while
 * F.UserId is non-empty. A tap on feedback opens FrgFeedback inside TitleAct. A tap on logout runs
 * F.Logout, calls Login with two empty strings on the F of the psocial and waimai modules, sends
 * message 9 to the handlers registered as FrgWode, and closes the page.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;

/**
 * Settings: feedback, and logging out (the "我的" page then shows its logged-out look).
 */
public class FrgSetting extends BaseFrg {
	public RelativeLayout clkrel_feedback;
	public Button btn_logout;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_setting);
		clkrel_feedback = (RelativeLayout) findViewById(R.id.clkrel_feedback);
		btn_logout = (Button) findViewById(R.id.btn_logout);
		clkrel_feedback.setOnClickListener(this);
		btn_logout.setOnClickListener(this);
		// Visibility is decided once, in create, so a login or logout that happens while this page
		// is open does not show or hide the button.
		btn_logout.setVisibility(F.isEmpty(F.UserId) ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clkrel_feedback) {
			Helper.startActivity(getContext(), FrgFeedback.class, TitleAct.class);
		} else if (v.getId() == R.id.btn_logout) {
			F.Logout();
			com.daltetia.psocial.F.Login("", "");
			com.daltetia.waimai.F.Login("", "");
			Frame.HANDLES.sentAll("FrgWode", 9, null);
			finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("设置");
	}
}
