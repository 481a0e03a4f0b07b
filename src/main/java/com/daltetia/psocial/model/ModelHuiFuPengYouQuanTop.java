/*
 * Renders the header of one STopic on a reply screen: the author's avatar and name, text, time,
 * address, an image grid, the comment and like counts, and up to three liker avatars. setData must
 * be called before anything else, because setZan and every click handler read the stored topic.
 * Liking and unliking change the topic's list and counts in place and redraw through setZan. Both
 * also post a message code with the topic id to the first handler registered under
 * "FraHuiFuPengYouQuan".
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class ModelHuiFuPengYouQuanTop extends LinearLayout implements
		android.view.View.OnClickListener {
	private MImageView mMImageView;// 圆形头像
	/**
	 * Slots for the first three entries of praiseList, in order; setZan hides any slot past the
	 * list's size.
	 */
	private MImageView mMImageView_1;// 圆形头像
	private MImageView mMImageView_2;// 圆形头像
	private MImageView mMImageView_3;// 圆形头像
	private TextView mTextView_name, mTextView_del;// 姓名
	private TextView mTextView_time;// 时间
	private TextView mTextView_remark;// 说明信息
	private TextView mTextView_address;// 地址
	private TextView mTextView_zan;// 赞
	private TextView mTextView_pinglun;
	private TextView mTextView_judezan;
	private FixGridLayout mFixGridLayout;// 图片
	/**
	 * Image URLs split from the current topic, or null when it has none; the grid's click listener
	 * indexes into this array by child id.
	 */
	private String[] data1;// 图片集合

	private int ZanCnt;
	/**
	 * Comment count copied from the topic in setData, then stepped one at a time by setPingLunCnt.
	 */
	private int PingLunCnt;
	private STopic mSTopic;
	private PhotoShow mPhotoShow;

	public ModelHuiFuPengYouQuanTop(Context context) {
		super(context);
		// init must run before setonclick, because the listeners are attached to views that init
		// looks up.
		init();
		setonclick();
	}

	public ModelHuiFuPengYouQuanTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}



	/**
	 * Steps the local comment count by one and shows the new number; unlike setData, a count of 0
	 * shows as "0" rather than the placeholder label. Example: after setData with commentCnt 4,
	 * setPingLunCnt(true) shows 5.
	 */
	public void setPingLunCnt(boolean isAdd) {
		if (isAdd) {
			this.mTextView_pinglun
					.setText(new StringBuilder(String.valueOf(++PingLunCnt))
							.toString());
		} else {
			this.mTextView_pinglun
					.setText(new StringBuilder(String.valueOf(--PingLunCnt))
							.toString());
		}
	}



	public void setZanCnt(boolean isAdd) {
	}



	@SuppressLint("NewApi")
	public void setData(final STopic topic) {
		mSTopic = topic;
		// Cleared first so that child index i matches data1[i] when the loop reads each child back
		// with getChildAt(i).
		mFixGridLayout.removeAllViews();
		if (!F.isEmpty(mSTopic.imgs)) {
			data1 = topic.imgs.split(",");
			// Each child is told the total image count, which picks its layout. Example: three
			// URLs give three children, each passed 3, and ModelImage2 uses its default layout; a
			// single URL selects its type-1 layout.
			for (int i = 0; i < data1.length; i++) {
				ModelImage2 mModelImage2 = new ModelImage2(getContext());
				mFixGridLayout.addView(mModelImage2);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data1[i],
						data1.length);
				// The child id equals its index, so the shared click listener can choose which URL
				// the viewer opens first.
				mModelImage2.setId(i);
				mModelImage2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mPhotoShow = new PhotoShow(getContext(),
								Arrays.asList(data1), data1[v.getId()]);
						mPhotoShow.show();
					}
				});
			}
		} else {
			data1 = null;
		}
		// The delete control is shown only when the signed-in user is the topic's author.
		if (F.UserId.equals(topic.lz.id)) {
			mTextView_del.setVisibility(VISIBLE);
		} else {
			mTextView_del.setVisibility(GONE);
		}
		mMImageView_1.setCircle(true);
		mMImageView_2.setCircle(true);
		mMImageView_3.setCircle(true);
		// Called only after mSTopic is assigned, because setZan reads it.
		setZan();
		mTextView_time.setText(topic.time);
		if (TextUtils.isEmpty(topic.address)) {
			mTextView_address.setVisibility(View.INVISIBLE);
		} else {
			mTextView_address.setVisibility(View.VISIBLE);
			mTextView_address.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.py_ic_dingwei, 0, 0, 0);
			mTextView_address.setText(topic.address);
		}
		// A zero count shows the plain label instead of a number.
		if (topic.praiseCnt == 0) {
			mTextView_zan.setText("赞");
		} else {
			mTextView_zan.setText("" + topic.praiseCnt);
		}
		if (topic.commentCnt == 0) {
			mTextView_pinglun.setText("评论");
		} else {
			mTextView_pinglun.setText("" + topic.commentCnt);
		}
		PingLunCnt = topic.commentCnt;
		if (topic.isPraised == 1) {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.py_bt_zan_h, 0, 0, 0);
		} else {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.py_bt_zan_n, 0, 0, 0);
		}
		ZanCnt = topic.praiseCnt;
		mMImageView.setObj(topic.lz.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(topic.lz.nickName);
		if (!TextUtils.isEmpty(topic.content)) {
			mTextView_remark.setVisibility(View.VISIBLE);
			mTextView_remark.setText(topic.content);
		} else {
			mTextView_remark.setVisibility(View.GONE);
		}
	}

	public void setZan() {
		// With more than three likers, the first three avatars are shown and the text uses
		// praiseCnt rather than the list size. Example: five likers with praiseCnt 5 give three
		// avatars and "等5人觉得赞".
		if (mSTopic.praiseList.size() > 3) {
			mMImageView_1.setVisibility(View.VISIBLE);
			mMImageView_2.setVisibility(View.VISIBLE);
			mMImageView_3.setVisibility(View.VISIBLE);
			mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
			mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
			mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
			mTextView_judezan.setText("等" + mSTopic.praiseCnt + "人觉得赞");
		} else if (mSTopic.praiseList.size() == 3) {
			mMImageView_1.setVisibility(View.VISIBLE);
			mMImageView_2.setVisibility(View.VISIBLE);
			mMImageView_3.setVisibility(View.VISIBLE);
			mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
			mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
			mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
			mTextView_judezan.setText("3人觉得赞");
		} else if (mSTopic.praiseList.size() == 2) {
			mMImageView_1.setVisibility(View.VISIBLE);
			mMImageView_2.setVisibility(View.VISIBLE);
			mMImageView_3.setVisibility(View.GONE);
			mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
			mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
			mTextView_judezan.setText("2人觉得赞");
		} else if (mSTopic.praiseList.size() == 1) {
			mMImageView_1.setVisibility(View.VISIBLE);
			mMImageView_2.setVisibility(View.GONE);
			mMImageView_3.setVisibility(View.GONE);
			mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
			mTextView_judezan.setText("1人觉得赞");
		} else if (mSTopic.praiseList.size() == 0) {
			mMImageView_1.setVisibility(View.GONE);
			mMImageView_2.setVisibility(View.GONE);
			mMImageView_3.setVisibility(View.GONE);
			mTextView_judezan.setText("0人觉得赞");
		}
	}

	private void init() {
		// Inflates the layout directly into this view, so findViewById below searches its
		// children.
		LayoutInflater.from(getContext()).inflate(
				R.layout.item_huifupengyouquan_top_new, this);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) findViewById(R.id.mTextView_pinglun);
		mTextView_judezan = (TextView) findViewById(R.id.mTextView_judezan);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mMImageView_1 = (MImageView) findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) findViewById(R.id.mMImageView_3);
		mTextView_del = (TextView) findViewById(R.id.mTextView_del);
	}

	private void setonclick() {
		mMImageView_1.setOnClickListener(this);
		mMImageView_2.setOnClickListener(this);
		mMImageView_3.setOnClickListener(this);
		mTextView_del.setOnClickListener(this);
		mMImageView.setOnClickListener(this);
		mTextView_name.setOnClickListener(this);
		mTextView_zan.setOnClickListener(new OnClickListener() {

			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				// Rebuilt as a new ArrayList so the add and remove below act on a resizable list
				// owned by this topic, whatever list the topic arrived with.
				mSTopic.praiseList = new ArrayList<SUser>(mSTopic.praiseList);
				// Unliking sends code 0 with the topic id; liking sends code 1; both go to the
				// first handler under "FraHuiFuPengYouQuan".
				if (mSTopic.isPraised == 1) {
					mSTopic.isPraised = 0;
					mTextView_zan
							.setCompoundDrawablesRelativeWithIntrinsicBounds(
									R.drawable.py_bt_zan_n, 0, 0, 0);
					// Removes each entry whose id is the current user's and redraws the liker
					// avatars.
					for (int i = 0; i < mSTopic.praiseList.size(); i++) {
						if (mSTopic.praiseList.get(i).id.equals(F.UserId)) {
							mSTopic.praiseList.remove(i);
							setZan();
						}
					}
					// The count drops by one whether or not an entry was found in the list; at
					// zero the label text comes back.
					mSTopic.praiseCnt--;
					if (mSTopic.praiseCnt == 0) {
						mTextView_zan.setText("赞");
					} else {
						mTextView_zan.setText("" + mSTopic.praiseCnt);
					}

					((MHandler) Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0))
							.sent(0, mSTopic.id);
				} else {
					mSTopic.praiseCnt++;
					mSTopic.isPraised = 1;
					mTextView_zan.setText("" + mSTopic.praiseCnt);
					mTextView_zan
							.setCompoundDrawablesRelativeWithIntrinsicBounds(
									R.drawable.py_bt_zan_h, 0, 0, 0);
					((MHandler) Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0))
							.sent(1, mSTopic.id);

					// The current user is appended at the end, so with more than three likers the
					// new avatar is not among the three shown. Example: two likers become three,
					// and setZan shows all three with "3人觉得赞".
					mSTopic.praiseList.add(F.mSUser);
					setZan();
				}

			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mMImageView_1) {
			// Avatar slot n opens the profile of entry n in praiseList.
			F.go2Activity(getContext(), mSTopic.praiseList.get(0).id);
		} else if (v.getId() == R.id.mMImageView_2) {
			F.go2Activity(getContext(), mSTopic.praiseList.get(1).id);
		} else if (v.getId() == R.id.mMImageView_3) {
			F.go2Activity(getContext(), mSTopic.praiseList.get(2).id);
		} else if (v.getId() == R.id.mTextView_del) {
			// 3删除一条动态
			((MHandler) Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0)).sent(
					3, null);
		} else if (v.getId() == R.id.mMImageView
				|| v.getId() == R.id.mTextView_name) {
			// The author's avatar and name both open the author's profile.
			F.go2Activity(getContext(), mSTopic.lz.id);
		}
	}
}
