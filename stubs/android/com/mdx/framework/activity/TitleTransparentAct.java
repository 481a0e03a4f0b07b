// Stand-in for the app framework's TitleTransparentAct: content under translucent system bars, whose sizes it gives.
package com.mdx.framework.activity;

import android.view.WindowManager;
import android.widget.RelativeLayout;

public class TitleTransparentAct extends MActivityActionbar {
	protected int statush;
	protected int navigationbarh;

	@Override
	protected void actionBarInit() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
				| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		statush = dimen("status_bar_height");
		navigationbarh = dimen("navigation_bar_height");
		RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) defautltContainer.getLayoutParams();
		rlp.addRule(RelativeLayout.BELOW, 0);
		defautltContainer.setLayoutParams(rlp);
	}

	private int dimen(String name) {
		int id = getResources().getIdentifier(name, "dimen", "android");
		return id == 0 ? 0 : getResources().getDimensionPixelSize(id);
	}
}
