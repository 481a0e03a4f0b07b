/*
 * Two radio tabs pick which notice list is loaded into one ListView: messages ask the notify call
 * with 1.0, and announcements with 2.0. The screen hides the shared action bar and uses its own
 * back image, whose click finishes it. The first load is not called directly; checking a tab in
 * create fires onCheckedChanged, which does the load.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaFxXiaoxiSon;

/**
 * The user's messages (type 1) and the city's announcements (type 2), one tab each; "type" picks the first shown.
 */
public class FrgFxGonggao extends BaseFrg implements RadioGroup.OnCheckedChangeListener {
	public ImageView clk_mImageView_left;
	public RadioGroup mRadioGroup;
	public RadioButton rb_xiaoxi, rb_gonggao;
	public ListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_gonggao);
		clk_mImageView_left = (ImageView) findViewById(R.id.clk_mImageView_left);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		rb_xiaoxi = (RadioButton) findViewById(R.id.rb_xiaoxi);
		rb_gonggao = (RadioButton) findViewById(R.id.rb_gonggao);
		mListView = (ListView) findViewById(R.id.mListView);
		clk_mImageView_left.setOnClickListener(this);
		// The listener is set before a tab is checked, so that check triggers the first load.
		mRadioGroup.setOnCheckedChangeListener(this);
		// Any value other than 2, or a missing extra, opens the messages tab.
		if (getActivity().getIntent().getIntExtra("type", 1) == 2) {
			rb_gonggao.setChecked(true);
		} else {
			rb_xiaoxi.setChecked(true);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Clears the old tab's rows while the other list is fetched.
		mListView.setAdapter(null);
		ApisFactory.getApiMNotifyList().load(getContext(), this, "NotifyList", checkedId == R.id.rb_gonggao ? 2.0 : 1.0);
	}

	public void NotifyList(MNotifyList data, Son son) {
		if (data != null && son.getError() == 0) {
			mListView.setAdapter(new AdaFxXiaoxiSon(getContext(), data.list));
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}
}
