// Stand-in for the framework's banner carousel: pages made by an adapter's getView, turning every few seconds, with dots.
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class CirleCurr extends FrameLayout {
	private static final long TURN_MS = 4000;
	private final ViewPager pager;
	private final LinearLayout dots;
	private Adapter adapter;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			pager.getAdapter().notifyDataSetChanged();
			showDots();
		}
	};
	private final Runnable turn = new Runnable() {
		@Override
		public void run() {
			int count = adapter == null ? 0 : adapter.getCount();
			if (count > 1) {
				pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
			}
			postDelayed(this, TURN_MS);
		}
	};

	public CirleCurr(Context context) {
		this(context, null);
	}

	public CirleCurr(Context context, AttributeSet attrs) {
		super(context, attrs);
		pager = new ViewPager(context);
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		dots = new LinearLayout(context);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		lp.bottomMargin = dp(6);
		addView(dots, lp);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return adapter == null ? 0 : adapter.getCount();
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View v = adapter.getView(position, null, container);
				container.addView(v);
				return v;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public int getItemPosition(Object object) {
				return POSITION_NONE;
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < dots.getChildCount(); i++) {
					dots.getChildAt(i).setSelected(i == position);
				}
			}
		});
	}

	/** The adapter makes one page per item. */
	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		pager.getAdapter().notifyDataSetChanged();
		pager.setCurrentItem(0, false);
		showDots();
	}

	private void showDots() {
		dots.removeAllViews();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; count > 1 && i < count; i++) {
			View dot = new View(getContext());
			GradientDrawable off = new GradientDrawable();
			off.setShape(GradientDrawable.OVAL);
			off.setColor(0x80FFFFFF);
			GradientDrawable on = new GradientDrawable();
			on.setShape(GradientDrawable.OVAL);
			on.setColor(Color.WHITE);
			StateListDrawable d = new StateListDrawable();
			d.addState(new int[] { android.R.attr.state_selected }, on);
			d.addState(new int[0], off);
			dot.setBackground(d);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
			lp.leftMargin = lp.rightMargin = dp(3);
			dots.addView(dot, lp);
			dot.setSelected(i == pager.getCurrentItem());
		}
	}

	private int dp(int v) {
		return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		removeCallbacks(turn);
		postDelayed(turn, TURN_MS);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(turn);
		super.onDetachedFromWindow();
	}
}
