/*
 * Loads the housekeeping list for F.lat and F.lng once and shows it through AdaHouseKeeping in a
 * plain ListView; the answer reaches HouseKeep, the method named in the load call.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.htc.proto.HtcHouseKeepList;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaHouseKeeping;

/**
 * Housekeeping services near the last known location.
 */
public class FrgHouseKeeping extends BaseFrg {
	public ListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_house_keeping);
		mListView = (ListView) findViewById(R.id.mListView);
		// The coordinates are read once, when the screen is created; a later change in F does not
		// reload the list.
		ApisFactory.getApiHtcHouseKeepList().load(getContext(), this, "HouseKeep", F.lat, F.lng);
	}

	public void HouseKeep(HtcHouseKeepList data, Son son) {
		// Null data or a non-zero error leaves the list empty.
		if (data != null && son.getError() == 0) {
			mListView.setAdapter(new AdaHouseKeeping(getContext(), data.list));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("家政服务");
	}
}
