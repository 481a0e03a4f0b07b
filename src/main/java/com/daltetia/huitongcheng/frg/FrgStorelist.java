/*
 * Shows paged store search results for the "keyword" intent extra. A search-store API is
 * configured with the keyword and attached to the MPageListView along with DfCollectStore, and
 * then the list is reloaded. Click handling is empty.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMSearchStore;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfCollectStore;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgStorelist extends BaseFrg {
	public MPageListView mMPageListView;
	/**
	 * The empty default is overwritten in create(). getStringExtra returns null when the extra is
	 * absent, so null can reach the API's set().
	 */
	private String keyword = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_storelist);
		// The keyword is read before loaddata() runs, because loaddata passes it straight to the
		// search.
		keyword = getActivity().getIntent().getStringExtra("keyword");
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

	}

	public void loaddata() {
		GoodsList(keyword);

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout mHeadlayout = new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setTitle("商家列表");
	}

	private void GoodsList(String keyword) {
		ApiMSearchStore ApiMSearchStore = ApisFactory.getApiMSearchStore();
		ApiMSearchStore.set(keyword);
		// Both the data format and the API are attached before reload(), which then fetches the
		// first page.
		mMPageListView.setDataFormat(new DfCollectStore());
		mMPageListView.setApiUpdate(ApiMSearchStore);
		mMPageListView.reload();
	}

}
