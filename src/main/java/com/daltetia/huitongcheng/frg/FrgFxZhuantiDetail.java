/*
 * Shows a goods list under a header view for a category or an activity, chosen by the "type",
 * "mid" and "storeId" extras of the hosting activity's intent. loaddata adds the header built by
 * FxZhuanti, passes that same view to DfFxZhuantiDetail, picks the request by type and reloads.
 * disposeMsg lets other code close the screen with what 0 or set its title with what 1.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfFxZhuantiDetail;
import com.daltetia.huitongcheng.item.FxZhuanti;

public class FrgFxZhuantiDetail extends BaseFrg {

	public String title, mid, storeId;
	public MPageListView mMPageListView;
	public int type = 5; // 1、5 分类商品，2、6 活动商品；1、2 按店铺，5、6 全部

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_zhuanti_detail);
		mid = getActivity().getIntent().getStringExtra("mid");
		storeId = getActivity().getIntent().getStringExtra("storeId");
		// getInt returns 0 when "type" is absent, replacing the initial 5; 0 falls to the default
		// branch, which sends the same request as 5.
		type = getActivity().getIntent().getExtras().getInt("type");
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		case 0:
			this.finish();
			break;
		case 1:
			// obj must be non-null; its string form becomes the header title.
			title = obj.toString();
			mHeadlayout.setTitle(title);
			break;
		default:
			break;
		}
	};

	private View view_top;

	@Override
	public void setActionBar(ActionBar bar, Context context) {
		super.setActionBar(bar, context);
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		view_top = FxZhuanti.getView(getContext(), null);

	}

	public void loaddata() {
		// The header is added before any request is attached, and the same view instance goes to
		// every DfFxZhuantiDetail below.
		mMPageListView.addHeaderView(view_top);
		switch (type) {
		// 全部
		case 5:
			mMPageListView.setDataFormat(new DfFxZhuantiDetail(view_top));
			mMPageListView.setApiUpdate(ApisFactory.getApiMCateGoodsList().set(
					mid));
			break;
		// storeId is null when that extra is missing, and it is passed to the request as is.
		case 1:
			mMPageListView.setDataFormat(new DfFxZhuantiDetail(view_top));
			mMPageListView.setApiUpdate(ApisFactory.getApiMCateGoodsList().set(
					mid, storeId));
			break;
		// 全部
		case 6:
			mMPageListView.setDataFormat(new DfFxZhuantiDetail(view_top));
			mMPageListView.setApiUpdate(ApisFactory.getApiMActGoodsList()
					.set(mid));
			break;
		// 部分
		case 2:
			mMPageListView.setDataFormat(new DfFxZhuantiDetail(view_top));
			mMPageListView.setApiUpdate(ApisFactory.getApiMActGoodsList().set(
					mid, storeId));
			break;
		default:
			mMPageListView.setDataFormat(new DfFxZhuantiDetail(view_top));
			mMPageListView.setApiUpdate(ApisFactory.getApiMCateGoodsList().set(
					mid));
			break;
		}

		mMPageListView.reload();
	}

}
