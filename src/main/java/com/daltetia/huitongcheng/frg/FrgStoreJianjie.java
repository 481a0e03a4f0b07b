/*
 * Store introduction screen. It loads the store detail for the intent's mid, and StoreDetail fills
 * in the logo, name, remark and address, stores the collect state and wires up the QR row. The
 * collect button adds or removes the store from favourites through the edit-collect API, and each
 * callback updates the label and isCollect. The address row opens ActivityRoute with the store's
 * coordinates. Before the detail arrives, mStore is null and isCollect is -1, so address and
 * collect taps do nothing.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;
import com.daltetia.udowsmap.activity.ActivityRoute;

public class FrgStoreJianjie extends BaseFrg {
	public MImageView iv_logo;
	public TextView tv_store_name;
	public Button btn_collect;
	public TextView tv_info;
	public RelativeLayout clkrel_address;
	public TextView tv_address;
	public RelativeLayout clkrel_ewm;
	private String mid;
	/**
	 * -1 means the detail has not loaded yet; 0 means the store is not collected and 1 means it
	 * is. onClick acts only on 0 and 1.
	 */
	private int isCollect = -1;
	private MStore mStore;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_jianjie);
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		btn_collect = (Button) findViewById(R.id.btn_collect);
		tv_info = (TextView) findViewById(R.id.tv_info);
		clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
		tv_address = (TextView) findViewById(R.id.tv_address);
		clkrel_ewm = (RelativeLayout) findViewById(R.id.clkrel_ewm);
		iv_logo.setCircle(true);
		btn_collect.setOnClickListener(this);
		clkrel_address.setOnClickListener(this);
	}

	public void loaddata() {
		mid = getActivity().getIntent().getStringExtra("mid");
		getStoreDetail(mid);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_collect) {
			// Collecting requires a non-empty user id; otherwise a login prompt toast is shown.
			if (!F.isEmpty(F.UserId)) {
				// Any value other than 0 or 1, including the initial -1, falls through the switch
				// with no request.
				switch (isCollect) {
				case 0:
					// 添加
					getaddCollect(mid);
					break;
				case 1:
					// 删除
					getdeleteCollect(mid);
					break;
				}
			} else
				F.showToast2Login(getContext());

		} else if (v.getId() == R.id.clkrel_address && mStore != null) {
			// mStore is assigned only in StoreDetail, so taps before the detail has loaded are
			// ignored.
			Intent intent = new Intent(getContext(), ActivityRoute.class);
			intent.putExtra("storename", mStore.title);
			// The store info extra is always sent as an empty string.
			intent.putExtra("storeinfo", "");
			intent.putExtra("storelat", mStore.lat);
			intent.putExtra("storelog", mStore.lng);
			getContext().startActivity(intent);
		}

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout mHeadlayout = new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setTitle("商家简介");
	}

	private void getStoreDetail(String mid) {
		ApisFactory.getApiMStoreDetail().load(getActivity(), this,
				"StoreDetail", mid);
	}

	public void StoreDetail(final MStore store, Son s) {
		if (store == null || s.getError() != 0)
			return;
		mStore = store;
		iv_logo.setObj(store.logo);
		tv_store_name.setText(store.title);
		tv_info.setText(store.remark);
		tv_address.setText(store.address);
		// The server value is copied as is. A value other than 0 or 1 leaves the button text
		// unchanged and makes collect taps do nothing.
		isCollect = store.isCollect;
		switch (store.isCollect) {
		case 0:
			// 添加收藏
			btn_collect.setText("收藏");
			break;
		case 1:
			// 取消
			btn_collect.setText("已收藏");
			break;

		}
		// The QR row gets its listener only once the detail arrives, so taps before that do
		// nothing. The listener captures the final store parameter.
		clkrel_ewm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgErweima.class,
						TitleAct.class, "title", store.title, "img",
						store.logo, "url", store.qrMsg);
			}
		});

	}

	private void getaddCollect(String mid) {
		// Add and delete use the same API with 2.0 and mid. Only the last argument differs (1.0 to
		// add, 2.0 to delete), and so does the callback name.
		ApisFactory.getApiMEditCollect().load(getActivity(), this,
				"addCollect", 2.0, mid, 1.0);
	}

	public void addCollect(MRet data, Son s) {
		if (data == null || s.getError() != 0)
			return;
		Helper.toast("收藏商家成功", getContext());
		btn_collect.setText("已收藏");
		// Local state changes only after a successful response, so the next tap on the button
		// sends a delete.
		isCollect = 1;

	}

	private void getdeleteCollect(String mid) {
		ApisFactory.getApiMEditCollect().load(getActivity(), this,
				"deleteCollect", 2.0, mid, 2.0);
	}

	public void deleteCollect(MRet data, Son s) {
		if (data == null || s.getError() != 0)
			return;
		Helper.toast("取消收藏商家成功", getContext());
		btn_collect.setText("收藏");
		// Setting 0 here means the next tap sends an add again.
		isCollect = 0;
	}
}
