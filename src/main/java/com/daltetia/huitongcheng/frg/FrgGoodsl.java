/*
 * Sets up a goods screen from frg_goodsl: a paged list, a bottom bar with a cart badge, a contact
 * area and add, buy and cart buttons. create binds the views first, then calls loaddata.
 */
package com.daltetia.huitongcheng.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.huitongcheng.R;

public class FrgGoodsl extends BaseFrg {
	public MPageListView mMPageListView;
	public Button btn_add, btn_buy;
	public RelativeLayout rel_bottom;
	public LinearLayout clklin_gouwuche;
	public TextView tv_num;
	public LinearLayout lin_lianxi;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goodsl);
		initView();
		loaddata();
	}

	/**
	 * The list, bottom bar, badge and contact view are only looked up. Only the cart, add and buy
	 * views are routed to onClick.
	 */
	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
		clklin_gouwuche = (LinearLayout) findViewById(R.id.clklin_gouwuche);
		tv_num = (TextView) findViewById(R.id.tv_num);
		lin_lianxi = (LinearLayout) findViewById(R.id.lin_lianxi);
		btn_add = (Button) findViewById(R.id.btn_add);
		btn_buy = (Button) findViewById(R.id.btn_buy);
		clklin_gouwuche.setOnClickListener(this);
		btn_add.setOnClickListener(this);
		btn_buy.setOnClickListener(this);
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clklin_gouwuche) {

		} else if (v.getId() == R.id.btn_add) {

		} else if (v.getId() == R.id.btn_buy) {

		}
	}
}
