/*
 * Shows the category list of one store. On creation it reads "mid" from the hosting activity's
 * intent and requests that store's categories. The framework then delivers the response to
 * StoreCategory, which fills the list with an AdaStoreFenlei that also receives mid. A separate
 * header row opens FrgStoreGoodslist for the same mid with an empty cateCode.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaStoreFenlei;
import com.daltetia.huitongcheng.view.Headlayout;
import com.daltetia.huitongcheng.view.MyListView;

public class FrgStoreFenlei extends BaseFrg {
	public RelativeLayout clkrel_all;
	public MyListView lv_fenlei;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_fenlei);
		// The flag is set before loaddata, so it is already in place when the category request
		// starts.
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		clkrel_all = (RelativeLayout) findViewById(R.id.clkrel_all);
		lv_fenlei = (MyListView) findViewById(R.id.lv_fenlei);
		clkrel_all.setOnClickListener(this);
	}

	public void loaddata() {
		// mid is read from the intent and kept in a field, because both onClick and the adapter
		// created in StoreCategory reuse it.
		mid = getActivity().getIntent().getStringExtra("mid");
		getStoreCategory(mid);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clkrel_all) {
			Helper.startActivity(getContext(), FrgStoreGoodslist.class,
					TitleAct.class, "mid", mid, "cateCode", "");
		}

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout mHeadlayout = new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setTitle("商品分类");
	}

	private void getStoreCategory(String mid) {
		// The string "StoreCategory" must match the name of the callback method below, or the
		// response never reaches it.
		ApisFactory.getApiMStoreCategoryList().load(getActivity(), this,
				"StoreCategory", mid, "0");
	}

	public void StoreCategory(MCategoryList data, Son s) {
		// On a null result or a nonzero error code the method returns early, so the list keeps no
		// adapter and stays empty.
		if (data == null || s.getError() != 0)
			return;
		lv_fenlei.setAdapter(new AdaStoreFenlei(getContext(), data.list, mid));

	}
}
