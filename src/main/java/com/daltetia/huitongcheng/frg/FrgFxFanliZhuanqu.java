/*
 * Fills a paging list from the rebate-goods call with a DfCardPage whose two hooks pull the goods
 * out of each response and wrap each goods in a CardFxFanliZhuanqu.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.Card.CardFxFanliZhuanqu;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfCardPage;

import java.util.List;

/**
 * The rebate goods: goods that pay back part of their price, page by page.
 */
public class FrgFxFanliZhuanqu extends BaseFrg {
	public MPageListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_fanli_zhuanqu);
		mListView = (MPageListView) findViewById(R.id.mListView);
		mListView.setDataFormat(new DfCardPage<MMiniGoods>() {
			@Override
			protected List<MMiniGoods> list(Son son) {
				// Each page's body is cast to MMiniGoodsList, so another type would throw here.
				return ((MMiniGoodsList) son.getBuild()).list;
			}

			@Override
			protected Card<?> card(MMiniGoods one) {
				// A fresh card per goods, which holds the goods in its item field for drawing.
				CardFxFanliZhuanqu card = new CardFxFanliZhuanqu();
				card.item = one;
				return card;
			}
		});
		mListView.setApiUpdate(ApisFactory.getApiMRebateGoodsList().set(1.0));
		// Runs after the data format and the call are set, so the first page uses both.
		mListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("返利专区");
	}
}
