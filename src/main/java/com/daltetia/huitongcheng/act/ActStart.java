package com.daltetia.huitongcheng.act;

import android.os.Bundle;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.huitongcheng.frg.Fraloading;

/**
 * The launcher: opens the splash screen, which goes on to the home screen.
 */
public class ActStart extends MActivity {
	@Override
	protected void create(Bundle savedInstanceState) {
		Helper.startActivity(this, Fraloading.class, NoTitleAct.class);
		finish();
	}
}
