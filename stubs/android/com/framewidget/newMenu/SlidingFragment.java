// Stand-in for the tab widget: a fragment with swipeable pages over a bottom bar of tabs, each tab holding one fragment.
package com.framewidget.newMenu;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingFragment extends Fragment {
	private final Object owner;
	private final List<Fragment> pages = new ArrayList<Fragment>();
	private final List<String> titles = new ArrayList<String>();
	private final List<Integer> icons = new ArrayList<Integer>();
	private ViewPager pager;
	private RadioGroup bar;
	private int mode;
	private int current, previous;

	public SlidingFragment(Object owner) {
		this.owner = owner;
	}

	/** Adds a tab; positions follow the order of the calls. */
	public void addContentView(Fragment tab, String title, int iconSelectorRes) {
		pages.add(tab);
		titles.add(title);
		icons.add(iconSelectorRes);
		if (bar != null) {
			addTab(pages.size() - 1);
			pager.setOffscreenPageLimit(pages.size());
			pager.getAdapter().notifyDataSetChanged();
		}
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/** Shows tab index, as if it was tapped. */
	public void goWhere(int index) {
		if (bar == null) {
			previous = current;
			current = index;
			return;
		}
		((RadioButton) bar.getChildAt(index)).setChecked(true);
	}

	/** Returns to the tab shown before the latest selection. */
	public void goBack() {
		select(previous, false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		pager = new ViewPager(getActivity());
		pager.setId(View.generateViewId());
		// Every tab stays alive, as it was left, while another shows.
		pager.setOffscreenPageLimit(pages.size());
		root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		bar = new RadioGroup(getActivity());
		bar.setOrientation(LinearLayout.HORIZONTAL);
		bar.setBackgroundColor(Color.WHITE);
		root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		for (int i = 0; i < pages.size(); i++) {
			addTab(i);
		}
		pager.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return pages.get(position);
			}

			@Override
			public int getCount() {
				return pages.size();
			}

			/** Commits after the pager's pass: a page holding a pager of its own can't run its transactions inside this one's. */
			@Override
			public void finishUpdate(final ViewGroup container) {
				pager.post(new Runnable() {
					@Override
					public void run() {
						commit(container);
					}
				});
			}

			void commit(ViewGroup container) {
				super.finishUpdate(container);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (position == current) {
					return;
				}
				select(position, true);
				if (owner instanceof OnPageSelset) {
					((OnPageSelset) owner).OnPageSelseTed(position);
				}
			}
		});
		bar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int position = group.indexOfChild(group.findViewById(checkedId));
				if (position < 0 || position == current) {
					return;
				}
				select(position, true);
				if (owner instanceof OnCheckChange) {
					((OnCheckChange) owner).onCheckedChanged(checkedId, position);
				}
			}
		});
		select(current, false);
		return root;
	}

	private void addTab(int i) {
		RadioButton tab = new RadioButton(getActivity());
		tab.setId(View.generateViewId());
		tab.setButtonDrawable(null);
		tab.setGravity(Gravity.CENTER);
		tab.setText(titles.get(i));
		tab.setTextSize(12);
		if (icons.get(i) != 0) {
			tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i), 0, 0);
		}
		tab.setPadding(0, 8, 0, 8);
		bar.addView(tab, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
	}

	/** Moves the pager and the bar to position; remember keeps the old position for goBack. */
	private void select(int position, boolean remember) {
		if (position < 0 || position >= pages.size()) {
			return;
		}
		if (remember) {
			previous = current;
		}
		current = position;
		// The listeners ignore the position that is already current, so this tells the owner nothing.
		pager.setCurrentItem(position, false);
		((RadioButton) bar.getChildAt(position)).setChecked(true);
		if (pages.get(position) instanceof ICallback) {
			((ICallback) pages.get(position)).dataLoad_ICallback();
		}
	}
}
