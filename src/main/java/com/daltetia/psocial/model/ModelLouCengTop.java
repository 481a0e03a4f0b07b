/*
 * Shows the opening post of a topic as a LinearLayout built from the item_top layout. It displays
 * the author's avatar and name with a sex icon, the title, time, address and text, up to three
 * likers, up to two replies and the post's images. The constructors inflate and bind the child
 * views and then attach listeners. setData must run before any click, because onClick, upData and
 * the image listeners all read mSTopic, data, LZid and position. Delete taps send messages to the
 * first handler registered under "FraTieZiDetail". Avatar and name taps call F.go2Activity with a
 * user id.
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.MyViewPagerAdapter;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One onClick serves every view registered in setonclick and branches on the tapped view's id.
 */
public class ModelLouCengTop extends LinearLayout implements View.OnClickListener {
	/* ====================楼主=================== */
	private MImageView mMImageView; // 头像
	private TextView mTextView_title; // 标题
	private TextView mTextView_time; // 时间
	private TextView mTextView_name; // 名字
	private TextView mTextView_address; // 地址
	private TextView mTextView_remark; // 内容
	/* ====================点赞=================== */
	private TextView mTextView_juezan; // 几人觉赞
	private MImageView mMImageView_1; // 头像1
	private MImageView mMImageView_2; // 头像2
	private MImageView mMImageView_3; // 头像3
	private TextView mTextView_1, mTextView_2, mTextView_3; // 3人昵称
	private ImageView mImageView_delete3;
	/* ====================评论=================== */
	private LinearLayout mLinearLayout_1, mLinearLayout_2;
	private ImageView mImageView_line, mImageView_delete1, mImageView_delete2;
	private TextView mTextView_content, mTextView_content2, mTextView_more;
	/* ====================九宫格图片=================== */
	private FixGridLayout mFixGridLayout;// 网格
	private RelativeLayout mRelativeLayout_datu; // 大图背景
	private ViewPager mViewPager; // 大图滑动
	private MyViewPagerAdapter mMyViewPagerAdapter;
	private TextView mTextView_num; // 大图数量
	/**
	 * A single holder is created in init and changed on every reply-delete tap, so each message
	 * sent to the handler carries this same object.
	 */
	private ModelTest mModelTest;
	/**
	 * Replaced with a new viewer on every image tap.
	 */
	private PhotoShow mPhotoShow;
	/**
	 * Image addresses of the current topic, split from imgs, or null when the topic has none; the
	 * grid, pager and page-change listeners all index into it.
	 */
	private String[] data = null; // 大图
	/**
	 * Set from the author id in setData and passed to F.go2Text for each reply.
	 */
	private String LZid = "";
	private STopic mSTopic;
	/**
	 * Row position given by the caller, forwarded to F.go2Text and put into mModelTest when a
	 * reply is deleted.
	 */
	private int position = 0;

	public STopic getmSTopic() {
		return mSTopic;
	}

	public void setmSTopic(STopic mSTopic) {
		this.mSTopic = mSTopic;
	}
	
	

	/**
	 * init must run before setonclick, since setonclick uses the views that init looks up.
	 */
	public ModelLouCengTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelLouCengTop(Context context) {
		super(context);
		init();
		setonclick();
	}

	public String getLZid() {
		return LZid;
	}

	public void setLZid(String lZid) {
		LZid = lZid;
	}

	/**
	 * Suppressed because the relative compound drawable call below needs a newer API level.
	 */
	@SuppressLint("NewApi")
	public void setData(STopic mSTopic, int position) {
		this.mSTopic = mSTopic;
		this.position = position;
		LZid = mSTopic.lz.id;
		// The topic delete icon appears only when the signed-in user F.UserId is the author.
		if (F.UserId.equals(mSTopic.lz.id)) {
			mImageView_delete3.setVisibility(View.VISIBLE);
		} else {
			mImageView_delete3.setVisibility(View.GONE);
		}
		// Clears the grid so that binding another topic does not leave the old images behind.
		mFixGridLayout.removeAllViewsInLayout();
		if (!F.isEmpty(mSTopic.imgs)) {
			// imgs is comma-separated: "a,b,c" gives three cells with ids 0, 1 and 2.
			data = mSTopic.imgs.split(",");
			for (int i = 0; i < data.length; i++) {
				ModelImage mModelImage = new ModelImage(getContext());
				mFixGridLayout.addView(mModelImage);
				((ModelImage) mFixGridLayout.getChildAt(i)).setData(data[i]);
				// The id stores the index, so a tap on the third cell opens PhotoShow at data[2].
				mModelImage.setId(i);
				mModelImage.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						mPhotoShow = new PhotoShow(getContext(), Arrays.asList(data), data[arg0.getId()]);
						mPhotoShow.show();
					}
				});
			}
			// The pager gets its own views because a view can belong to only one parent.
			List<View> datas = new ArrayList<View>();
			for (int i = 0; i < data.length; i++) {
				ModelView mMImageView = new ModelView(getContext());
				mMImageView.setData(data[i]);
				mMImageView.setId(i);
				mMImageView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						mPhotoShow = new PhotoShow(getContext(), Arrays.asList(data), data[arg0.getId()]);
						mPhotoShow.show();
					}
				});
				datas.add(mMImageView);
			}
			// The counter starts at "1/n" and the page-change listener updates it.
			mTextView_num.setText("1/" + data.length);
			mMyViewPagerAdapter = new MyViewPagerAdapter(datas);
			mViewPager.setAdapter(mMyViewPagerAdapter);
			mRelativeLayout_datu.setVisibility(View.VISIBLE);
		} else {
			data = null;
			mRelativeLayout_datu.setVisibility(View.GONE);
		}
		mTextView_title.setText(mSTopic.title);
		mTextView_time.setText(mSTopic.time);
		mMImageView.setObj(mSTopic.lz.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(mSTopic.lz.nickName);
		// A sex of 0 gets ic_nv; any other value gets ic_nan, drawn after the name.
		if (mSTopic.lz.sex == 0) {
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_nv, 0);
		} else {
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_nan, 0);
		}
		if (TextUtils.isEmpty(mSTopic.address)) {
			// INVISIBLE, unlike GONE, keeps the row's space when there is no address.
			mTextView_address.setVisibility(View.INVISIBLE);
		} else {
			mTextView_address.setVisibility(View.VISIBLE);
			mTextView_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.py_ic_dingwei, 0, 0, 0);
			mTextView_address.setText(mSTopic.address);
		}
		mTextView_remark.setText(mSTopic.content);
		// Each call shows its avatar only if its index is below min(praiseCnt, 3).
		setPraiseHead(mMImageView_1, 0);
		setPraiseHead(mMImageView_2, 1);
		setPraiseHead(mMImageView_3, 2);
		mMImageView_1.setCircle(true);
		mMImageView_2.setCircle(true);
		mMImageView_3.setCircle(true);
		// Names are joined by commas with none after the last. For 5 likes this shows three names
		// and "等5人觉得赞". A negative count matches no branch and leaves the name views as they were.
		if (mSTopic.praiseCnt > 3) {
			mTextView_1.setVisibility(View.VISIBLE);
			mTextView_2.setVisibility(View.VISIBLE);
			mTextView_3.setVisibility(View.VISIBLE);
			mTextView_1.setText(mSTopic.praiseList.get(0).nickName + ",");
			mTextView_2.setText(mSTopic.praiseList.get(1).nickName + ",");
			mTextView_3.setText(mSTopic.praiseList.get(2).nickName);
			mTextView_juezan.setText("等" + mSTopic.praiseCnt + "人觉得赞");
		} else if (mSTopic.praiseCnt == 3) {
			mTextView_1.setVisibility(View.VISIBLE);
			mTextView_2.setVisibility(View.VISIBLE);
			mTextView_3.setVisibility(View.VISIBLE);
			mTextView_1.setText(mSTopic.praiseList.get(0).nickName + ",");
			mTextView_2.setText(mSTopic.praiseList.get(1).nickName + ",");
			mTextView_3.setText(mSTopic.praiseList.get(2).nickName);
			mTextView_juezan.setText("3人觉得赞");
		} else if (mSTopic.praiseCnt == 2) {
			mTextView_1.setVisibility(View.VISIBLE);
			mTextView_2.setVisibility(View.VISIBLE);
			mTextView_3.setVisibility(View.GONE);
			mTextView_1.setText(mSTopic.praiseList.get(0).nickName + ",");
			mTextView_2.setText(mSTopic.praiseList.get(1).nickName);
			mTextView_juezan.setText("2人觉得赞");
		} else if (mSTopic.praiseCnt == 1) {
			mTextView_1.setVisibility(View.VISIBLE);
			mTextView_2.setVisibility(View.GONE);
			mTextView_3.setVisibility(View.GONE);
			mTextView_1.setText(mSTopic.praiseList.get(0).nickName);
			mTextView_juezan.setText("1人觉得赞");
		} else if (mSTopic.praiseCnt == 0) {
			mTextView_1.setVisibility(View.GONE);
			mTextView_2.setVisibility(View.GONE);
			mTextView_3.setVisibility(View.GONE);
			mTextView_juezan.setText("0人觉得赞");
		}
		// Replies are bound last, after mSTopic, LZid and position are set, because upData reads
		// all three.
		upData();
	}

	/**
	 * With praiseCnt 2, index 0 and 1 are shown and index 2 is hidden; with 10, all three are
	 * shown.
	 */
	private void setPraiseHead(MImageView view, int index) {
		if (index < Math.min(mSTopic.praiseCnt, 3)) {
			view.setObj(mSTopic.praiseList.get(index).headImg);
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows at most the first two replies and shows the "more" label when there are over two; 3
	 * replies fill both rows and show "more".
	 */
	private void upData() {
		if (mSTopic.replys.size() > 2) {
			mTextView_more.setVisibility(View.VISIBLE);
		} else {
			mTextView_more.setVisibility(View.GONE);
		}
		if (mSTopic.replys.size() > 1) {
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mImageView_line.setVisibility(View.VISIBLE);
			mLinearLayout_2.setVisibility(View.VISIBLE);
			// A reply's delete icon appears only when that reply was written by the signed-in
			// user.
			if (mSTopic.replys.get(0).userId.equals(F.UserId)) {
				mImageView_delete1.setVisibility(View.VISIBLE);
			} else {
				mImageView_delete1.setVisibility(View.GONE);
			}
			if (mSTopic.replys.get(1).userId.equals(F.UserId)) {
				mImageView_delete2.setVisibility(View.VISIBLE);
			} else {
				mImageView_delete2.setVisibility(View.GONE);
			}
			// F.go2Text builds the reply text; LinkMovementMethod lets clickable spans in it
			// respond to taps.
			mTextView_content.setText(F.go2Text(mSTopic, mSTopic.replys.get(0), getContext(), LZid, false, position, mSTopic.id));
			mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
			mTextView_content2.setText(F.go2Text(mSTopic, mSTopic.replys.get(1), getContext(), LZid, false, position, mSTopic.id));
			mTextView_content2.setMovementMethod(LinkMovementMethod.getInstance());
		} else if (mSTopic.replys.size() > 0) {
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mImageView_line.setVisibility(View.VISIBLE);
			mLinearLayout_2.setVisibility(View.GONE);
			if (mSTopic.replys.get(0).userId.equals(F.UserId)) {
				mImageView_delete1.setVisibility(View.VISIBLE);
			} else {
				mImageView_delete1.setVisibility(View.GONE);
			}
			mTextView_content.setText(F.go2Text(mSTopic, mSTopic.replys.get(0), getContext(), LZid, false, position, mSTopic.id));
			mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			// With no replies, both rows and the divider are hidden.
			mLinearLayout_1.setVisibility(View.GONE);
			mImageView_line.setVisibility(View.GONE);
			mLinearLayout_2.setVisibility(View.GONE);
		}
	}

	/**
	 * Inflating with this as root adds the layout's children to this view, so findViewById below
	 * finds them.
	 */
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_top, this);
		mModelTest = new ModelTest();

		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_title = (TextView) findViewById(R.id.mTextView_title);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mMImageView_1 = (MImageView) findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) findViewById(R.id.mMImageView_3);
		mTextView_1 = (TextView) findViewById(R.id.mTextView_1);
		mTextView_2 = (TextView) findViewById(R.id.mTextView_2);
		mTextView_3 = (TextView) findViewById(R.id.mTextView_3);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		/* ====================点赞=================== */
		mTextView_juezan = (TextView) findViewById(R.id.mTextView_juezan);
		/* ====================评论=================== */
		mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) findViewById(R.id.mLinearLayout_2);
		mImageView_line = (ImageView) findViewById(R.id.mImageView_line);
		mImageView_delete1 = (ImageView) findViewById(R.id.mImageView_delete1);
		mImageView_delete2 = (ImageView) findViewById(R.id.mImageView_delete2);
		mImageView_delete3 = (ImageView) findViewById(R.id.mImageView_delete3);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mTextView_content2 = (TextView) findViewById(R.id.mTextView_content2);
		mTextView_more = (TextView) findViewById(R.id.mTextView_more);
		/* ====================大图=================== */
		mTextView_num = (TextView) findViewById(R.id.mTextView_num);
		mRelativeLayout_datu = (RelativeLayout) findViewById(R.id.mRelativeLayout_datu);
		/* ====================viewpager=================== */
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
	}

	/**
	 * Handles taps on liker names, liker and author avatars, the author's name and the three
	 * delete icons.
	 */
	private void setonclick() {
		mTextView_1.setOnClickListener(this);
		mTextView_2.setOnClickListener(this);
		mTextView_3.setOnClickListener(this);
		mImageView_delete3.setOnClickListener(this);
		mImageView_delete1.setOnClickListener(this);
		mImageView_delete2.setOnClickListener(this);
		mMImageView_1.setOnClickListener(this);
		mMImageView_2.setOnClickListener(this);
		mMImageView_3.setOnClickListener(this);
		mMImageView.setOnClickListener(this);
		mTextView_name.setOnClickListener(this);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				// Page indexes start at 0 and arg0 + 1 is added as ints before joining the string,
				// so page index 1 of 4 shows "2/4".
				mTextView_num.setText(arg0 + 1 + "/" + data.length);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	@Override
	public void onClick(View arg0) {
		// Topic delete sends code 0 with the topic id.
		if (arg0.getId() == R.id.mImageView_delete3) {
			((MHandler) Frame.HANDLES.get("FraTieZiDetail").get(0)).sent(0, mSTopic.id);
		} else if (arg0.getId() == R.id.mImageView_delete1) {
			// Reply delete sends code 2 with this row's position and the id of the first or second
			// reply.
			mModelTest.setPosition(position);
			mModelTest.setUid(mSTopic.replys.get(0).id);
			((MHandler) Frame.HANDLES.get("FraTieZiDetail").get(0)).sent(2, mModelTest);
		} else if (arg0.getId() == R.id.mImageView_delete2) {
			mModelTest.setPosition(position);
			mModelTest.setUid(mSTopic.replys.get(1).id);
			((MHandler) Frame.HANDLES.get("FraTieZiDetail").get(0)).sent(2, mModelTest);
		} else if (arg0.getId() == R.id.mMImageView_1) { // 点赞头像
			// Each liker avatar maps to the same praiseList index that setPraiseHead used to show
			// it.
			F.go2Activity(getContext(), mSTopic.praiseList.get(0).id);
		} else if (arg0.getId() == R.id.mMImageView_2) { // 点赞头像
			F.go2Activity(getContext(), mSTopic.praiseList.get(1).id);
		} else if (arg0.getId() == R.id.mMImageView_3) { // 点赞头像
			F.go2Activity(getContext(), mSTopic.praiseList.get(2).id);
		} else if (arg0.getId() == R.id.mMImageView || arg0.getId() == R.id.mTextView_name) {
			F.go2Activity(getContext(), mSTopic.lz.id);
		}
	}
}
