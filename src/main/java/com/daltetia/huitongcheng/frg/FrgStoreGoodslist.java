/*
 * Shows a paged list of one store's goods, filtered by the mid and cateCode passed in the intent,
 * with a sales tab and a price tab for sorting. getStoreGoods builds a store-goods API with a
 * numeric sort value, attaches it and DfGoodsList to the paged list, and reloads it. onClick
 * tracks two flags, xl and jiagao, which decide whether a tap reloads and which price direction
 * comes next. The sort values used are 2.0 for the first load and the sales tab, then 3.0 and 4.0
 * in turn on the price tab.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfGoodsList;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgStoreGoodslist extends BaseFrg {
	public TextView clktv_xl;
	public LinearLayout clklin_jg;
	public TextView tv_jg;
	public ImageView iv_px;
	public ImageView iv_xl;
	public ImageView iv_jg;
	public MPageListView mMPageListView;
	private String mid;
	/**
	 * When true, the next price-tab tap sends 3.0 (low price) and shows bt_jiagedi_h. Each price
	 * tap flips it, and a sales-tab tap sets it back to true.
	 */
	private boolean jiagao = true;
	/**
	 * When true, the sales tab is inactive and a tap on it reloads. Because it starts true, the
	 * first sales tap reloads with 2.0 even though loaddata already loaded that sort.
	 */
	private boolean xl = true;
	private String cateCode;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_goodslist);
		initView();
		loaddata();
	}

	private void initView() {
		clktv_xl = (TextView) findViewById(R.id.clktv_xl);
		clklin_jg = (LinearLayout) findViewById(R.id.clklin_jg);
		tv_jg = (TextView) findViewById(R.id.tv_jg);
		iv_px = (ImageView) findViewById(R.id.iv_px);
		iv_xl = (ImageView) findViewById(R.id.iv_xl);
		iv_jg = (ImageView) findViewById(R.id.iv_jg);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		clktv_xl.setOnClickListener(this);
		clklin_jg.setOnClickListener(this);
	}

	public void loaddata() {
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		mid = getActivity().getIntent().getStringExtra("mid");
		// The first load uses the same sort value as the sales tab, but it does not apply the
		// sales-tab highlight colours.
		getStoreGoods(mid, cateCode, 2.0);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clktv_xl) {
			// Guard that keeps repeated taps on the already-active sales tab from reloading the
			// list.
			if (xl) {
				clktv_xl.setTextColor(getActivity().getResources().getColor(
						R.color.Ea));
				tv_jg.setTextColor(getActivity().getResources().getColor(
						R.color.E3));
				iv_xl.setBackgroundColor(getActivity().getResources().getColor(
						R.color.Fa));
				iv_jg.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagegao_n));
				getStoreGoods(mid, cateCode, 2.0);
				jiagao = true;
				xl = false;
			}
		} else if (v.getId() == R.id.clklin_jg) {
			clktv_xl.setTextColor(getActivity().getResources().getColor(
					R.color.E3));
			tv_jg.setTextColor(getActivity().getResources()
					.getColor(R.color.Ea));
			iv_xl.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			iv_jg.setBackgroundColor(getActivity().getResources().getColor(
					R.color.Fa));
			// Worked sequence: the first price tap sends 3.0 and sets jiagao to false, the second
			// sends 4.0 and sets it to true, and the third sends 3.0 again.
			if (jiagao) {
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagedi_h));
				// 价格低
				getStoreGoods(mid, cateCode, 3.0);
				jiagao = false;
			} else {
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagegao_h));
				// 价格高
				getStoreGoods(mid, cateCode, 4.0);
				jiagao = true;
			}

			xl = true;
		}

	}

	/**
	 * Each call creates a fresh API object with the given sort value. The API and the data format
	 * are set before reload(), so the reload runs with the new parameters.
	 */
	private void getStoreGoods(String mid, String cateCode, double sortOrder) {
		ApiMStoreGoodsList ApiMStoreGoodsList = ApisFactory
				.getApiMStoreGoodsList();
		ApiMStoreGoodsList.set(mid, 0.0, cateCode, sortOrder);
		mMPageListView.setApiUpdate(ApiMStoreGoodsList);
		mMPageListView.setDataFormat(new DfGoodsList());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout mHeadlayout = new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setTitle("商品列表");
	}
}
