/*
 * Shows the user's delivery addresses in a paged list fed by the address-list API and formatted by
 * DfRoomAddress, with a button that opens the add-address screen. disposeMsg reacts to two message
 * codes: 10001 closes the activity, and 10002 reloads the list so new or changed entries appear.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiWmMyAddressList;
import com.daltetia.waimai.R;
import com.daltetia.waimai.dataformat.DfRoomAddress;

public class FrgRoomAddress extends BaseFrg {
	public MPageListView mMPageListView;
	public TextView clktv_add;// 添加地址

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_room_address);
		initView();
		loaddata();

	}

	@Override
	public void disposeMsg(int what, Object msg) {
		// The base handling runs before the codes here; any other code reaches default and has no
		// further effect.
		super.disposeMsg(what, msg);
		switch (what) {
		case 10001:
			getActivity().finish();
			break;
		case 10002:
			mMPageListView.reload();
			break;
		default:
			break;
		}
	}
	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		clktv_add = (TextView) findViewById(R.id.clktv_add);
		clktv_add.setOnClickListener(this);
	}

	public void loaddata() {
		ApiWmMyAddressList apiWmMyAddressList = ApisFactory.getApiWmMyAddressList();
		apiWmMyAddressList.set();
		// The list view is given the API to run itself; the reload two lines down starts the first
		// fetch, and later 10002 messages repeat it.
		mMPageListView.setApiUpdate(apiWmMyAddressList);
		mMPageListView.setDataFormat(new DfRoomAddress());
		mMPageListView.reload();
	}

	@Override
	public void onClick(android.view.View v) {
		if (v.getId() == R.id.clktv_add) {
			// Opens FrgAddAddress inside a TitleAct with the extra "type" set to 1.
			Helper.startActivity(getActivity(), FrgAddAddress.class,TitleAct.class,"type",1);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("送餐地址");
	}
}
