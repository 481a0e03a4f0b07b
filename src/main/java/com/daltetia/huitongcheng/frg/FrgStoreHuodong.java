/*
 * Shows one store's activity list. It reads "mid" from the intent, requests the activities, and in
 * the StoreAct callback sets an AdaStoreHuodong on the MPageListView directly. Unlike the other
 * paged screens, it does not give the list an update API.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MActList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaStoreHuodong;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgStoreHuodong extends BaseFrg {

	public MPageListView mMPageListView;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_huodong);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

	}

	public void loaddata() {
		mid = getActivity().getIntent().getStringExtra("mid");
		getStoreAct(mid);

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout mHeadlayout = new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setTitle("活动");
	}

	private void getStoreAct(String mid) {
		// The string "StoreAct" names the callback method on this fragment, so renaming either one
		// breaks delivery of the response.
		ApisFactory.getApiMStoreAct()
				.load(getActivity(), this, "StoreAct", mid);
	}

	public void StoreAct(MActList data, Son s) {
		// A null result or a nonzero error code leaves the list without an adapter.
		if (data == null || s.getError() != 0)
			return;
		mMPageListView.setAdapter(new AdaStoreHuodong(getActivity(), data.list));
	}
}
