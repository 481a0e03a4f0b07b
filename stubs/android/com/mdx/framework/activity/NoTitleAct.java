// Stand-in for the app framework's NoTitleAct: hosts the fragment the Intent names with the title bar hidden.
package com.mdx.framework.activity;

import android.view.View;

public class NoTitleAct extends MActivityActionbar {
	@Override
	protected void actionBarInit() {
		actionbar.setVisibility(View.GONE);
	}
}
