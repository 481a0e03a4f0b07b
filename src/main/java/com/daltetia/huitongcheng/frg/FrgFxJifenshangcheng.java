/*
 * Shows the credit mall as a paging list built by DfFxJifenshangcheng from the credit-goods call
 * with 2.0. It reloads the list when message 8 arrives and puts an exchange-history link at the
 * right of the title bar.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfFxJifenshangcheng;

/**
 * The credit mall: goods bought with credits, two to a row; the header opens the exchange history.
 */
public class FrgFxJifenshangcheng extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_jifenshangcheng);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mMPageListView.setDataFormat(new DfFxJifenshangcheng());
		mMPageListView.setApiUpdate(ApisFactory.getApiMCreditGoodsList().set(2.0));
		mMPageListView.reload();
	}

	/** 8: credits were spent on an exchange; the list is shown again. */
	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 8) {
			// The reload starts over from the first page; any other message code is ignored.
			mMPageListView.reload();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("积分商城");
		mHeadlayout.setRText("兑换记录");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens FrgFxJifenduihuanHistory inside a TitleAct, with no extras.
				Helper.startActivity(getContext(), FrgFxJifenduihuanHistory.class, TitleAct.class);
			}
		});
	}
}
