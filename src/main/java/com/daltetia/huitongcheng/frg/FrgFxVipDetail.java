/*
 * Shows one activity's goods in a paging list under a FxVip header. The header view is handed to
 * DfFxVipDetail, and the list call is set with the "mid" extra.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfFxVipDetail;
import com.daltetia.huitongcheng.item.FxVip;

/**
 * The goods of one members' activity ("mid"), under the activity's header.
 */
public class FrgFxVipDetail extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_vip_detail);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// Made with a null parent and shared by the list header and DfFxVipDetail, so both refer
		// to one view.
		View view_top = FxVip.getView(getContext(), null);
		mMPageListView.addHeaderView(view_top);
		mMPageListView.setDataFormat(new DfFxVipDetail(view_top));
		mMPageListView.setApiUpdate(ApisFactory.getApiMVipGoodsList().set(getActivity().getIntent().getStringExtra("mid")));
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// The title comes from the "title" extra given by the launching screen.
		mHeadlayout.setTitle(getActivity().getIntent().getStringExtra("title"));
	}
}
