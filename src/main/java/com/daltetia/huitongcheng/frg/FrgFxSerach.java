/*
 * Inflates the search screen, binds its back image, radio group, two radio buttons and paged list,
 * and registers this fragment as the back image's click listener; no request is attached to the
 * list.
 */
package com.daltetia.huitongcheng.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.huitongcheng.R;

public class FrgFxSerach extends BaseFrg {
	public ImageView clk_mImageView_left;
	public RadioGroup mRadioGroup;
	public RadioButton a, b;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_serach);
		initView();
		loaddata();
	}

	private void initView() {
		clk_mImageView_left = (ImageView) findViewById(R.id.clk_mImageView_left);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		a = (RadioButton) findViewById(R.id.a);
		b = (RadioButton) findViewById(R.id.b);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

		// Clicks on the left image arrive in onClick below.
		clk_mImageView_left.setOnClickListener(this);
	}

	public void loaddata() {
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

}
