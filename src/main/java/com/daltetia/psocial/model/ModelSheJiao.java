/*
 * Renders one social post card. setData binds an STopic: it rebuilds the image grid, shows the
 * author, time, address and text, and sets the praise and comment labels. Image children use this
 * class as their listener, so onClick handles only image taps. Every other view gets its own
 * listener in setonclick. Praise taps flip isPraised and praiseCnt on the bound STopic itself,
 * then send code 0 (unpraise) or 1 (praise) with the topic id to the first handler under
 * FraSheJiao, FraWoDeFaBu and FraWoDeHuiFu. Delete sends code 4 with the position to the same
 * keys.
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraFaBu;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

public class ModelSheJiao extends LinearLayout implements View.OnClickListener {
	private MImageView mMImageView;
	private TextView mTextView_title, mTextView_time, mTextView_name,mTextView_address, mTextView_remark, mTextView_zan, mTextView_pinlun, mTextView_liaotian;
	private ImageView mImageView_delete1, mImageView_liao;
	private FixGridLayout mFixGridLayout;
	private STopic mSTopic;
	/**
	 * Image URLs of the bound topic, or null when it has none. onClick indexes it by view id.
	 */
	private String[] data;
	private PhotoShow mPhotoShow;
	private int position;
	private LinearLayout mLinearLayout_liaotian;

	public ModelSheJiao(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelSheJiao(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	@SuppressLint("NewApi")
	public void setData(final STopic mSTopic, final int position) {
		this.mSTopic = mSTopic;
		this.position = position;
		// The grid is emptied before rebuilding, so getChildAt(i) in the loop returns the image
		// just added.
		mFixGridLayout.removeAllViewsInLayout();
		if (!F.isEmpty(mSTopic.imgs))
			data = mSTopic.imgs.split(",");
		else
			data = null;
		// The chat controls are hidden on the current user's own posts and shown on everyone
		// else's.
		if (F.UserId.equals(mSTopic.lz.id)) {
			mLinearLayout_liaotian.setVisibility(View.GONE);
			mImageView_liao.setVisibility(View.GONE);
		} else {
			mLinearLayout_liaotian.setVisibility(View.VISIBLE);
			mImageView_liao.setVisibility(View.VISIBLE);
		}
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				ModelImage mModelImage2 = new ModelImage(getContext());
				mFixGridLayout.addView(mModelImage2);
				((ModelImage) mFixGridLayout.getChildAt(i)).setData(data[i]);
				// the view id is the image index, read back in onClick
				mModelImage2.setId(i);
				// Registering this card as listener routes image taps to onClick below, which
				// treats the view id as the index.
				mModelImage2.setOnClickListener(this);
			}
		}
		mTextView_title.setText(mSTopic.title);
		mTextView_time.setText(mSTopic.time);
		mMImageView.setObj(mSTopic.lz.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(mSTopic.lz.nickName);
		// A sex of 0 selects ic_nv; any other value selects ic_nan. Either is placed as the end
		// drawable.
		if (mSTopic.lz.sex == 0) {
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_nv, 0);
		} else {
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_nan, 0);
		}
		if (TextUtils.isEmpty(mSTopic.address)) {
			// INVISIBLE keeps the row's space, unlike GONE. The old text is not cleared, only
			// hidden.
			mTextView_address.setVisibility(View.INVISIBLE);
		}else {
			mTextView_address.setVisibility(View.VISIBLE);
			mTextView_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.py_ic_dingwei, 0, 0, 0);
			mTextView_address.setText(mSTopic.address);
		}
		if (F.isEmpty(mSTopic.content)){
			mTextView_remark.setVisibility(View.GONE);
		} else {
			mTextView_remark.setVisibility(View.VISIBLE);
		}
		// The text is set even when the view is hidden, so the view always holds the current
		// topic's content.
		mTextView_remark.setText(mSTopic.content);
		if (mSTopic.praiseCnt == 0) {
			mTextView_zan.setText("赞");
		} else {
			mTextView_zan.setText("" + mSTopic.praiseCnt);
		}
		if (mSTopic.commentCnt == 0) {
			mTextView_pinlun.setText("评论");
		} else {
			mTextView_pinlun.setText("" + mSTopic.commentCnt);
		}
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_shejiao, this);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_title = (TextView) findViewById(R.id.mTextView_title);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
		mTextView_pinlun = (TextView) findViewById(R.id.mTextView_pinlun);
		mTextView_liaotian = (TextView) findViewById(R.id.mTextView_liaotian);
		mImageView_delete1 = (ImageView) findViewById(R.id.mImageView_delete1);
		mImageView_liao = (ImageView) findViewById(R.id.mImageView_liao);
		mLinearLayout_liaotian = (LinearLayout) findViewById(R.id.mLinearLayout_liaotian);
	}

	private void setonclick() {
		mTextView_liaotian.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		mMImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				F.go2Activity(getContext(), mSTopic.lz.id);
			}
		});
		mTextView_name.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				F.go2Activity(getContext(), mSTopic.lz.id);
			}
		});
		mTextView_pinlun.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FraFaBu.class, NoTitleAct.class, "form", "FraSheJiao", "mode", 2, "mid", mSTopic.id);
			}
		});
		mTextView_zan.setOnClickListener(new OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				// Unpraising lowers the count and applies the same label rule as setData. For
				// example, a count of 1 becomes 0 and shows the plain label.
				if (mSTopic.isPraised == 1) {
					mSTopic.isPraised = 0;
					mSTopic.praiseCnt--;
					if (mSTopic.praiseCnt == 0) {
						mTextView_zan.setText("赞");
					} else {
						mTextView_zan.setText("" + mSTopic.praiseCnt);
					}
					// Each key is messaged only when a handler is registered under it, and only
					// the first handler receives the message.
					if (Frame.HANDLES.get("FraSheJiao").size() > 0) {
						((MHandler) Frame.HANDLES.get("FraSheJiao").get(0)).sent(0, mSTopic.id);
					}
					if (Frame.HANDLES.get("FraWoDeFaBu").size() > 0) {
						((MHandler) Frame.HANDLES.get("FraWoDeFaBu").get(0)).sent(0, mSTopic.id);
					}
					if (Frame.HANDLES.get("FraWoDeHuiFu").size() > 0) {
						((MHandler) Frame.HANDLES.get("FraWoDeHuiFu").get(0)).sent(0, mSTopic.id);
					}
				} else {
					mSTopic.isPraised = 1;
					mSTopic.praiseCnt++;
					// After incrementing from 0 or more, the count is at least 1, so no
					// placeholder check is needed.
					mTextView_zan.setText("" + mSTopic.praiseCnt);
					if (Frame.HANDLES.get("FraSheJiao").size() > 0) {
						((MHandler) Frame.HANDLES.get("FraSheJiao").get(0)).sent(1, mSTopic.id);
					}
					if (Frame.HANDLES.get("FraWoDeFaBu").size() > 0) {
						((MHandler) Frame.HANDLES.get("FraWoDeFaBu").get(0)).sent(1, mSTopic.id);
					}
					if (Frame.HANDLES.get("FraWoDeHuiFu").size() > 0) {
						((MHandler) Frame.HANDLES.get("FraWoDeHuiFu").get(0)).sent(1, mSTopic.id);
					}
				}
			}
		});
		mImageView_delete1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Code 4 with the card position goes to the first handler under each of the three
				// keys that has one registered.
				if (Frame.HANDLES.get("FraSheJiao").size() > 0) {
					((MHandler) Frame.HANDLES.get("FraSheJiao").get(0)).sent(4, position);
				}
				if (Frame.HANDLES.get("FraWoDeFaBu").size() > 0) {
					((MHandler) Frame.HANDLES.get("FraWoDeFaBu").get(0)).sent(4, position);
				}
				if (Frame.HANDLES.get("FraWoDeHuiFu").size() > 0) {
					((MHandler) Frame.HANDLES.get("FraWoDeHuiFu").get(0)).sent(4, position);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Image children are created only from data, so data is non-null whenever this runs.
		// v.getId() is the index set in setData.
		mPhotoShow = new PhotoShow(getContext(), Arrays.asList(data), data[v.getId()]);
		mPhotoShow.show();
	}
}
