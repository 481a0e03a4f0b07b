/*
 * Lists the goods of the store whose id arrives in the starting intent's "mid" extra, and shares
 * the goods whose ids are in the shared F.shareGoodsId collection. create clears that collection
 * and requests the list. GoodsList fills the ListView with an AdaShareGoods adapter. The button
 * sends the joined ids, and ShareGoods hands the reply's msg to F.getShare.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaShareGoods;

/**
 * The goods of one store ("mid"): the ticked ones are shared together.
 */
public class FrgShareGoods extends BaseFrg {
	public ListView mListView;
	public Button btn_share;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_share_goods);
		mListView = (ListView) findViewById(R.id.mListView);
		btn_share = (Button) findViewById(R.id.btn_share);
		btn_share.setOnClickListener(this);
		// Cleared before the list loads, so ids picked on an earlier visit are not shared again.
		F.shareGoodsId.clear();
		ApisFactory.getApiMStoreGoodsList().load(getContext(), this, "GoodsList",
				getActivity().getIntent().getStringExtra("mid"), 0.0);
	}

	public void GoodsList(MMiniGoodsList data, Son son) {
		if (data != null && son.getError() == 0) {
			mListView.setAdapter(new AdaShareGoods(getContext(), data.list));
		}
	}

	@Override
	public void onClick(View v) {
		if (F.shareGoodsId.isEmpty()) {
			Helper.toast("请选择商品", getContext());
		} else {
			// Ids are joined with commas in the collection's iteration order; for example, ids 3
			// and 7 become "3,7".
			ApisFactory.getApiMShareGoods().load(getContext(), this, "ShareGoods", TextUtils.join(",", F.shareGoodsId));
		}
	}

	public void ShareGoods(MRet data, Son son) {
		// A reply is shared only if it arrived, carries no transport error and has code 0; any
		// other reply is dropped without a message.
		if (data != null && son.getError() == 0 && data.code == 0) {
			F.getShare(getContext(), data.msg);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("分享商品");
	}
}
