package com.daltetia.huitongcheng.frg;

import android.view.View;

/**
 * Detail of a credit-mall goods, read from the same "model" extra as a lottery goods; it is exchanged from
 * its row in the mall, so the draw button is hidden.
 */
public class FrgFxDuihuanDetail extends FrgFxChoujiangDetail {
	@Override
	public void loaddata() {
		super.loaddata();
		clk_mTextView_chou.setVisibility(View.GONE);
	}
}
