/*
 * Store screen with two swipeable pages, the menu and the details, both built for the "mid" extra.
 * The pager and the radio group mirror each other: swiping checks the matching button, and
 * checking a button moves the pager. The bar title is the "name" extra, or the "title" extra when
 * name is absent.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.waimai.R;

/**
 * One store: its menu and its details in two pages (extras "mid", and "name" or "title").
 */
public class FrgStore extends BaseFrg {
	public RadioGroup rg_store;
	public RadioButton rbtn_menu, rbtn_detail;
	public MViewPager vp_store;
	/**
	 * Built once in create. Index 0 is the menu and 1 is the details, the same mapping both
	 * listeners use.
	 */
	private Fragment[] pages;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_store);
		String mid = getActivity().getIntent().getStringExtra("mid");
		pages = new Fragment[] { new FrgStoreMenu(mid), new FrgStoreDetail(mid) };
		rg_store = (RadioGroup) findViewById(R.id.rg_store);
		rbtn_menu = (RadioButton) findViewById(R.id.rbtn_menu);
		rbtn_detail = (RadioButton) findViewById(R.id.rbtn_detail);
		vp_store = (MViewPager) findViewById(R.id.vp_store);
		// Uses the activity's fragment manager; getItem hands back the instances built in create
		// rather than making new ones.
		vp_store.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}

			@Override
			public int getCount() {
				return pages.length;
			}
		});
		// Keeps the buttons in step with swipes: page 0 checks rbtn_menu, and any other page
		// checks rbtn_detail.
		vp_store.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				(position == 0 ? rbtn_menu : rbtn_detail).setChecked(true);
			}
		});
		rg_store.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any checked id other than rbtn_menu goes to page 1.
				vp_store.setCurrentItem(checkedId == R.id.rbtn_menu ? 0 : 1);
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		String name = getActivity().getIntent().getStringExtra("name");
		// Falls back to the "title" extra only when "name" is null.
		mHeadlayout.setTitle(name != null ? name : getActivity().getIntent().getStringExtra("title"));
	}
}
