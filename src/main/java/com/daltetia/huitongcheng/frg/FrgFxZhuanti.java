/*
 * Loads the activity list with 1.0 once and shows it through AdaFxZhuanti in a plain ListView; the
 * answer reaches ActList, the method named in the load call.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MActList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaFxZhuanti;

/**
 * The themed activities (type 1); a row opens its goods.
 */
public class FrgFxZhuanti extends BaseFrg {
	public ListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_zhuanti);
		mListView = (ListView) findViewById(R.id.mListView);
		// FrgFxVip makes the same call with 2.0 for its own list.
		ApisFactory.getApiMTopicCateList().load(getContext(), this, "ActList", 1.0);
	}

	public void ActList(MActList data, Son son) {
		// A null body or an error code leaves the list empty.
		if (data != null && son.getError() == 0) {
			mListView.setAdapter(new AdaFxZhuanti(getContext(), data.list));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("专题活动");
	}
}
