/*
 * Loads a city news list of the kind given by the intent's "type" extra and shows it in a plain
 * ListView with one Banshi row per item; the response arrives in News.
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
import com.daltetia.htc.proto.HtcNews;
import com.daltetia.htc.proto.HtcNewsList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.item.Banshi;

/**
 * City news of one kind ("type": 1 guides, 2 housing), titled from "title".
 */
public class FrgBanshi extends BaseFrg {
	public ListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_banshi);
		mListView = (ListView) findViewById(R.id.mListView);
		// The int extra, default 1, is sent as a double; the string "News" names the callback
		// method below.
		ApisFactory.getApiHtcNewsList().load(getContext(), this, "News",
				(double) getActivity().getIntent().getIntExtra("type", 1));
	}

	public void News(HtcNewsList data, Son son) {
		// A missing body or a non-zero error leaves the list empty.
		if (data == null || son.getError() != 0) {
			return;
		}
		mListView.setAdapter(new MAdapter<HtcNews>(getContext(), data.news) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					// Only a new row is inflated; a recycled row keeps its Banshi holder in the
					// tag and is refilled with this position's item.
					convertView = Banshi.getView(getContext(), parent);
				}
				((Banshi) convertView.getTag()).set(get(position));
				return convertView;
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle(getActivity().getIntent().getStringExtra("title"));
	}
}
