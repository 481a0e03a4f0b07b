/*
 * Holds the views of one timeline row for an STopic post, using the BaseItem pattern with no image
 * or count. getView inflates the layout and tags the view with its holder. set fills the day,
 * month, text and address, then isFirst and isLast scan the shared list by each entry's first ten
 * time characters to show the date column only on a group's first row and the divider only on its
 * closing row.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;

import java.util.List;

public class Dongtai2 extends BaseItem{

	public LinearLayout mLinearLayout, mLinearLayout_time;
	public TextView mTextView_line, mTextView_time, mTextView_time2, mTextView_remark, mTextView_loc;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_dongtai2, null);
		Dongtai2 item = new Dongtai2(convertView);
		convertView.setTag(item);
		return convertView;
	}

	public List<STopic> data_all;
	public STopic item;

	public Dongtai2(View view) {
		// contentview and context come from BaseItem and are set before initView needs them.
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		this.mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		this.mTextView_time2 = (TextView) contentview.findViewById(R.id.mTextView_time2);
		this.mLinearLayout_time = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_time);
		this.mTextView_line = (TextView) contentview.findViewById(R.id.mTextView_line);
		this.mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		this.mTextView_loc = (TextView) contentview.findViewById(R.id.mTextView_loc);

	}

	public void set(STopic item, List<STopic> data_all) {
		this.data_all = data_all;
		this.item = item;
		// Today and yesterday (今天, 昨天) drop the month label. Other days show the month with 月.
		if (F.formatDateStr2Desc(item.time, "d").equals("今天") || F.formatDateStr2Desc(item.time, "d").equals("昨天")) {
			this.mTextView_time2.setVisibility(View.GONE);
		} else {
			this.mTextView_time2.setVisibility(View.VISIBLE);
			this.mTextView_time2.setText(F.ChinaYue(F.formatDateStr2Desc(item.time, "M")) + "月");
		}
		this.mTextView_time.setText(F.formatDateStr2Desc(item.time, "d"));
		mTextView_remark.setText(item.content);
		mTextView_loc.setText(item.address);
		if (isFirst()) {
			mTextView_time.setVisibility(View.VISIBLE);
			mLinearLayout_time.setVisibility(View.VISIBLE);
		} else {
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
	 * For [A day1, B day1, C day2], A and C are first. A row is first only when no earlier entry
	 * shares its ten-character prefix.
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
	 * True only if the next entry after this item's id has another day prefix, so the list's final
	 * element is never last.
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
