/*
 * Shows one STopic post as a row in a day-grouped timeline, with its first image, picture count,
 * text, address and day labels. set stores the post and the whole list. isFirst and isLast then
 * compare the first ten characters of each entry's time to decide whether this row opens its day
 * group, which shows the date labels, or closes it, which shows the divider. Tapping the image
 * opens a PhotoShow over all of the post's comma-separated images, so set must run before any tap.
 */
package com.daltetia.psocial.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;

import java.util.Arrays;
import java.util.List;

public class Dongtai extends LinearLayout implements View.OnClickListener {
	public MImageView mMImageView;
	public TextView mTextView_count, mTextView_line, mTextView_loc, mTextView_time, mTextView_time2, mTextView_remark;
	public LinearLayout mLinearLayout, mLinearLayout_time;
	public STopic item;

	/**
	 * Whole list this row belongs to. The grouping checks scan it in list order.
	 */
	public List<STopic> data_all;

	public Dongtai(Context context) {
		super(context);
		initView();
	}

	public Dongtai(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// Inflates into this LinearLayout itself, so the lookups below find the views as its own
		// children.
		LayoutInflater.from(getContext()).inflate(R.layout.item_dongtai, this);
		mTextView_time2 = (TextView) findViewById(R.id.mTextView_time2);
		mLinearLayout_time = (LinearLayout) findViewById(R.id.mLinearLayout_time);
		mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_line = (TextView) findViewById(R.id.mTextView_line);
		mTextView_loc = (TextView) findViewById(R.id.mTextView_loc);
		mTextView_count = (TextView) findViewById(R.id.mTextView_count);
		mMImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The viewer gets every comma-separated path and starts at the first. For example,
				// "a.jpg,b.jpg" opens at a.jpg with two pages.
				PhotoShow mPhotoShow = new PhotoShow(getContext(), Arrays.asList(item.imgs.split(",")), item.imgs.split(",")[0]);
				mPhotoShow.show();
			}
		});
	}

	@Override
	public void onClick(View v) {

	}

	public void set(STopic item, List<STopic> data_all) {
		this.item = item;
		this.data_all = data_all;
		// imgs must be non-null. An empty string splits to one empty element, so the count below
		// would read 共1张.
		mMImageView.setObj(item.imgs.split(",")[0]);
		// The day descriptions 今天 and 昨天 (today, yesterday) need no month, so the month label is
		// removed with GONE. Any other day shows F.ChinaYue's month text plus 月.
		if (F.formatDateStr2Desc(item.time, "d").equals("今天") || F.formatDateStr2Desc(item.time, "d").equals("昨天")) {
			this.mTextView_time2.setVisibility(View.GONE);
		} else {
			this.mTextView_time2.setVisibility(View.VISIBLE);
			this.mTextView_time2.setText(F.ChinaYue(F.formatDateStr2Desc(item.time, "M")) + "月");
		}
		this.mTextView_time.setText(F.formatDateStr2Desc(item.time, "d"));
		mTextView_remark.setText(item.content);
		mTextView_loc.setText(item.address);
		mTextView_count.setText("共" + item.imgs.split(",").length + "张");
		if (isFirst()) {
			mTextView_time.setVisibility(View.VISIBLE);
			mLinearLayout_time.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the date column's space, so later rows of the same
			// day stay aligned.
			mTextView_time.setVisibility(View.INVISIBLE);
			mLinearLayout_time.setVisibility(View.INVISIBLE);
		}
		if (isLast()) {
			mTextView_line.setVisibility(View.VISIBLE);
		} else {
			mTextView_line.setVisibility(View.GONE);
		}
	}

	/**
	 * True only when this item is the earliest entry in data_all sharing its first ten time
	 * characters. For [A day1, B day1, C day2], A and C give true and B gives false. Times shorter
	 * than ten characters throw from substring.
	 */
	public boolean isFirst() {
		boolean isFirst = false;
		int sameDayBefore = 0;
		for (int i = 0; i < data_all.size(); i++) {
			if (item.time.substring(0, 10).equals(data_all.get(i).time.substring(0, 10))) {
				if (item.id.equals(data_all.get(i).id) && sameDayBefore == 0) {
					isFirst = true;
					break;
				}
				sameDayBefore++;
			}
		}
		return isFirst;
	}

	/**
	 * True when this item's id is at index i and entry i+1 has a different ten-character prefix.
	 * For [A day1, B day1, C day2], only B qualifies. The final element has no successor, so it
	 * gives false.
	 */
	public boolean isLast() {
		boolean isLast = false;
		for (int i = 0; i < data_all.size(); i++) {
			if (i + 1 < data_all.size() && item.id.equals(data_all.get(i).id) && !item.time.substring(0, 10).equals(data_all.get(i + 1).time.substring(0, 10))) {
				isLast = true;
				break;
			}
		}
		return isLast;
	}
}
