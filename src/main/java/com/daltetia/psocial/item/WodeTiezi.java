/*
 * Binds one STopic into a timeline row of a user's posts: the first image, the label as a hashtag,
 * comment and like counts, the title with an optional pin icon, and a day and month heading. set
 * keeps both the item and the whole list because isFirst and isLast compare the item's date, taken
 * as the first ten characters of time, with the other entries. The heading shows only on the first
 * post of a day and the separator line only on the last. The image's click listener reads the
 * bound item, so set must run before taps.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;

import java.util.Arrays;
import java.util.List;

/**
 * 我的帖子
 */

public class WodeTiezi extends BaseItem {
	public LinearLayout mLinearLayout;
	public LinearLayout mLinearLayout_time;
	public TextView mTextView_time;
	public TextView mTextView_time2;
	public TextView mTextView_title;
	public TextView mTextView_line;
	public MImageView mMImageView;
	public TextView mTextView_content;
	public TextView mTextView_huati, mTextView_pinglun, mTextView_zan;
	public STopic item;
	/**
	 * Must be the list in display order and must contain item, or the day-boundary checks will not
	 * match the rows.
	 */
	public List<STopic> data_all;

	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		LayoutInflater _LayoutInflater = LayoutInflater.from(context);
		android.view.View convertView = _LayoutInflater.inflate(R.layout.item_wode_tiezi,
				null);
		convertView.setTag(new WodeTiezi(convertView));
		return convertView;
	}

	public WodeTiezi(android.view.View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mTextView_time2 = (TextView) contentview
				.findViewById(R.id.mTextView_time2);
		mTextView_line = (TextView) contentview
				.findViewById(R.id.mTextView_line);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mLinearLayout_time = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_time);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_huati = (TextView) contentview
				.findViewById(R.id.mTextView_huati);
		mTextView_pinglun = (TextView) contentview
				.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		// The image is GONE when imgs is empty, so this only fires for items with images, and it
		// opens the viewer at the first one.
		mMImageView.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				PhotoShow mPhotoShow = new PhotoShow(context, Arrays
						.asList(item.imgs.split(",")), item.imgs.split(",")[0]);
				mPhotoShow.show();
			}
		});
	}

	@SuppressLint("NewApi")
	public void set(STopic item, List<STopic> data_all) {
		this.item = item;
		this.data_all = data_all;
		if (TextUtils.isEmpty(item.imgs))
			mMImageView.setVisibility(android.view.View.GONE);
		else {
			mMImageView.setVisibility(android.view.View.VISIBLE);
			mMImageView.setObj(item.imgs.split(",")[0]);
		}

		if (TextUtils.isEmpty(item.label))
			mTextView_huati.setVisibility(android.view.View.INVISIBLE);
		else {
			mTextView_huati.setVisibility(android.view.View.VISIBLE);
			mTextView_huati.setText("#" + item.label);
		}
		// Appending an empty string turns the count into text; an int passed straight to setText
		// would be read as a string resource id.
		mTextView_pinglun.setText(item.commentCnt + "");
		mTextView_zan.setText(item.praiseCnt + "");
		// For today, yesterday or just now the day label is enough and the month is hidden; other
		// dates also show the month through ChinaYue followed by 月.
		if (F.formatDateStr2Desc(item.time, "d").equals("今天")
				|| F.formatDateStr2Desc(item.time, "d").equals("昨天")
				|| F.formatDateStr2Desc(item.time, "d").equals("刚刚")) {
			mTextView_time2.setVisibility(android.view.View.GONE);
		} else {
			mTextView_time2.setVisibility(android.view.View.VISIBLE);
			mTextView_time2.setText(F.ChinaYue(F.formatDateStr2Desc(item.time, "M")) + "月");
		}
		mTextView_time.setText(F.formatDateStr2Desc(item.time, "d"));
		mTextView_title.setText(item.title);
		mTextView_content.setText(item.content);
		if (isFirst()) {
			mTextView_time.setVisibility(android.view.View.VISIBLE);
			mLinearLayout_time.setVisibility(android.view.View.VISIBLE);
		} else {
			mTextView_time.setVisibility(android.view.View.INVISIBLE);
			mLinearLayout_time.setVisibility(android.view.View.INVISIBLE);
		}
		if(isLast()){
			mTextView_line.setVisibility(android.view.View.VISIBLE);
		}else{
			mTextView_line.setVisibility(android.view.View.GONE);
		}
		// The else branch clears the pin icon so a reused row does not keep it from an earlier
		// item.
		if (item.isTop == 1)
			mTextView_title.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.lt_bg_zd, 0, 0, 0);
		else
			mTextView_title
					.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
	}

	/**
	 * Walks data_all and counts entries that share the item's date and come before it, matching
	 * the item by id; returns true only when there are none. With A and B on one day and C on the
	 * next, A and C give true and B gives false. An item not in the list gives false, and a time
	 * shorter than ten characters throws.
	 */
	public boolean isFirst() {
		boolean isFirst = false;
		int count = 0;
		for (int i = 0; i < data_all.size(); i++) {
			if (item.time.substring(0, 10).equals(
					data_all.get(i).time.substring(0, 10))) {
				if (item.id.equals(data_all.get(i).id)) {
					if (count == 0)
						return true;
					else
						count++;
				} else {
					count++;
				}
			}
		}
		return isFirst;
	}
	/**
	 * Returns true when the entry after the item, matched by id, has a different date. With A and
	 * B on one day and C on the next, only B qualifies, and the last entry of the list always
	 * gives false because it has no successor.
	 */
	public boolean isLast(){
		boolean isLast = false;
		for (int i = 0; i < data_all.size(); i++) {
				if (i+1<data_all.size()&&item.id.equals(data_all.get(i).id)){
					if(!item.time.substring(0, 10).equals(
						data_all.get(i+1).time.substring(0, 10))){
						isLast = true;
						break;
					}
				} 
		}
		return isLast;
	}
}
