/*
 * Loads the credit-goods list with 3.0 once and shows it in a plain ListView with one
 * FxJifenHistory row per goods; the answer reaches History, the method named in the load call.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.item.FxJifenHistory;

/**
 * The goods the user got for credits.
 */
public class FrgFxJifenduihuanHistory extends BaseFrg {
	public ListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_jifenduihuan_history);
		mListView = (ListView) findViewById(R.id.mListView);
		// The same call gives the lottery goods with 1.0 and the mall with 2.0; here it is loaded
		// once, with no paging.
		ApisFactory.getApiMCreditGoodsList().load(getContext(), this, "History", 3.0);
	}

	public void History(MCreditGoodsList data, Son son) {
		// Null data or an error code leaves the list empty.
		if (data == null || son.getError() != 0) {
			return;
		}
		mListView.setAdapter(new MAdapter<MCreditGoods>(getContext(), data.list) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					// A recycled row keeps its FxJifenHistory holder in the tag, so only new rows
					// are inflated.
					convertView = FxJifenHistory.getView(getContext(), parent);
				}
				((FxJifenHistory) convertView.getTag()).set(get(position));
				return convertView;
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("兑换记录");
	}
}
