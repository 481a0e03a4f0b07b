/*
 * Shows a paging list of credit goods, fetched with the list call set to 1.0 and turned into rows
 * by DfFxChoujiang.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfFxChoujiang;

/**
 * The lottery goods, two to a row.
 */
public class FrgFxChoujiang extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_choujiang);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mMPageListView.setDataFormat(new DfFxChoujiang());
		// The same credit-goods call fills the credit mall with 2.0 and the exchange history with
		// 3.0.
		mMPageListView.setApiUpdate(ApisFactory.getApiMCreditGoodsList().set(1.0));
		// Comes after both settings, so the first load uses them.
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("积分抽奖");
	}
}
