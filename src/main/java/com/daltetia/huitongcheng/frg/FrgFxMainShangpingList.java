/*
 * Shows goods in a paging list built by DfFxMainFenlei and reloads it on messages 1 and 101, the
 * same codes FrgFxMain reacts to.
 */
package com.daltetia.huitongcheng.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfFxMainFenlei;

/**
 * Home page 1: goods, two to a row.
 */
public class FrgFxMainShangpingList extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_main_shangping_list);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mMPageListView.setDataFormat(new DfFxMainFenlei());
		loaddata();
	}

	public void loaddata() {
		// set() gets no arguments here, so each load, first or repeated, sends the same request.
		mMPageListView.setApiUpdate(ApisFactory.getApiMGoodsList().set());
		mMPageListView.reload();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 1 || what == 101) {
			loaddata();
		}
	}
}
