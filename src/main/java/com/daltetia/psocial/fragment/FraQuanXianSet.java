/*
 * Shows the permission choices from F.datas as a single-choice list. The selected index lives in
 * the static F.position, so the choice outlives this screen and is marked again when it reopens.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaSet;
import com.daltetia.psocial.view.Headlayout;

import java.util.ArrayList;
import java.util.List;

public class FraQuanXianSet extends FraBase {
	private Headlayout mHeadlayout;
	private ListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		super.setContentView(R.layout.fra_quanxianset);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mListView = (ListView) findViewById(R.id.mListView);
		mHeadlayout.setLeftBackground(R.drawable.btn_press_back);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setTitle("权限设置");

	}

	@Override
	public void setOnClick() {

	}

	private AdaSet mAdaSet;
	private List<String> mModelSets = new ArrayList<String>();

	@Override
	public void setData() {
		// Copies every label into the adapter's list, so each label's index in F.datas is also its
		// row position.
		for (int i = 0; i < F.datas.length; i++) {
			mModelSets.add(F.datas[i]);
		}
		mAdaSet = new AdaSet(getContext(), mModelSets);
		mAdaSet.setPosition(F.position);
		mListView.setAdapter(mAdaSet);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Marks the tapped row in the adapter, redraws the list and stores the index for
				// the next visit.
				mAdaSet.setPosition(arg2);
				mAdaSet.notifyDataSetChanged();
				F.position = arg2;
			}
		});
	}
}
