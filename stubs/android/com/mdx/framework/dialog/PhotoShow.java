// Stand-in for the framework's full-screen image viewer: swipes through the images, a tap closes it.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoShow extends Dialog {
	public PhotoShow(Context context, String url) {
		this(context, Collections.singletonList(url), url);
	}

	/** Opens on current, or on the first image when current is not in urls. */
	public PhotoShow(Context context, List<String> urls, String current) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		final List<String> images = new ArrayList<String>(urls);
		FrameLayout root = new FrameLayout(context);
		root.setBackgroundColor(Color.BLACK);
		ViewPager pager = new ViewPager(context);
		root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		final TextView count = new TextView(context);
		count.setTextColor(Color.WHITE);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		lp.bottomMargin = 40;
		root.addView(count, lp);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.size();
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				MImageView iv = new MImageView(container.getContext());
				iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
				iv.setObj(images.get(position));
				iv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
				container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				return iv;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				count.setText((position + 1) + "/" + images.size());
			}
		});
		int start = Math.max(0, images.indexOf(current));
		pager.setCurrentItem(start);
		count.setText(images.isEmpty() ? "" : (start + 1) + "/" + images.size());
		setContentView(root);
	}
}
