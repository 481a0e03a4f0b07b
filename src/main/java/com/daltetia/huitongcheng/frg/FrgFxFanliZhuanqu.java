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
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.item.FxFanliZhuanqu;

/**
 * The rebate goods: goods that pay back part of their price.
 */
public class FrgFxFanliZhuanqu extends BaseFrg {
	public ListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_fanli_zhuanqu);
		mListView = (ListView) findViewById(R.id.mListView);
		ApisFactory.getApiMRebateGoodsList().load(getContext(), this, "GoodsList", 1.0);
	}

	public void GoodsList(MMiniGoodsList data, Son son) {
		if (data == null || son.getError() != 0) {
			return;
		}
		mListView.setAdapter(new MAdapter<MMiniGoods>(getContext(), data.list) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = FxFanliZhuanqu.getView(getContext(), parent);
				}
				((FxFanliZhuanqu) convertView.getTag()).set(get(position));
				return convertView;
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("返利专区");
	}
}
