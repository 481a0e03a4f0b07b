/*
 * Lists stores in a paged list and picks both the request and the header title from the integer
 * "from" extra of the hosting activity's intent. Value 0 loads the recommended store list and 1
 * loads the nearby list built from F.lat and F.lng; any other value attaches no request and leaves
 * the title unset.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfFxTuijiandian;

public class FrgFxTuijiandian extends BaseFrg {
	public MPageListView mMPageListView;
	private int from;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_tuijiandian);
		// 0 推荐 1 附近
		from = getActivity().getIntent().getExtras().getInt("from", 0);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

	}

	public void loaddata() {
		switch (from) {
		case 0:

			mMPageListView.setDataFormat(new DfFxTuijiandian());
			mMPageListView.setApiUpdate(ApisFactory
					.getApiMRecommendStoreList().set(1.0));
			mMPageListView.reload();
			break;
		case 1:
			mMPageListView.setDataFormat(new DfFxTuijiandian());
			mMPageListView.setApiUpdate(ApisFactory.getApiMNearStore().set(
					F.lat, F.lng));
			mMPageListView.reload();
			break;
		}

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// 0 推荐 1 附近
		super.setActionBar(actionBar, context);
		switch (from) {
		case 0:
			mHeadlayout.setTitle("推荐店铺");
			break;
		case 1:
			mHeadlayout.setTitle("附近商家");
			break;
		}

	}
}
