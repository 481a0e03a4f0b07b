/*
 * Header of a topic detail screen showing author, time, address, content, image grid, reply count
 * and a praise toggle, plus a delete label shown only to the topic's own author. setData must run
 * before any tap, since the praise, delete and profile handlers all read mSTopic. A praise tap
 * changes mSTopic's flag, count and list at once, then calls the praise API; SEditTopicPraise
 * redraws the praise label and broadcasts message 20 with a ModelTieZiPosition. A delete tap calls
 * the delete API, and SDelTopicComment sends message 0 to the first handler under
 * "FraHuiFuTieZiDetail".
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class ModelHuiFuLouCengTop extends LinearLayout implements
		View.OnClickListener {
	private FixGridLayout mFixGridLayout;
	public TextView mTextView_pinglun, mTextView_zan;
	private MImageView mMImageView;
	private TextView mTextView_name, mTextView_time, mTextView_address;
	private TextView mTextView_remark;
	private STopic mSTopic;
	private TextView mTextView_del;
	public int position;

	public ModelHuiFuLouCengTop(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelHuiFuLouCengTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	/**
	 * Null when the topic has no images; then no grid child exists whose listener could read it.
	 */
	private String[] data1;
	private PhotoShow mPhotoShow;

	@SuppressLint("NewApi")
	public void setData(STopic data, int position) {
		this.mSTopic = data;
		this.position = position;
		mFixGridLayout.removeAllViews();
		if (!F.isEmpty(data.imgs)) {
			data1 = data.imgs.split(",");
			for (int i = 0; i < data1.length; i++) {
				ModelImage2 mModelImage2 = new ModelImage2(getContext());
				mFixGridLayout.addView(mModelImage2);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data1[i],
						data1.length);
				mModelImage2.setId(i);
				mModelImage2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						mPhotoShow = new PhotoShow(getContext(), Arrays
								.asList(data1), data1[arg0.getId()]);
						mPhotoShow.show();
					}
				});
			}
		} else {
			data1 = null;
		}
		// F.UserId must be non-null here, since equals is called on it.
		if (F.UserId.equals(data.lz.id)) {
			mTextView_del.setVisibility(View.VISIBLE);
		} else {
			mTextView_del.setVisibility(View.GONE);
		}
		mTextView_time.setText(data.time);
		if (F.isEmpty(data.address)) {
			mTextView_address.setVisibility(View.INVISIBLE);
		} else {
			mTextView_address.setVisibility(View.VISIBLE);
			mTextView_address.setText(data.address);
		}
		mMImageView.setObj(data.lz.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(data.lz.nickName);
		// peizhiZan reads mSTopic, so it depends on the assignment at the top of setData.
		peizhiZan();
		mTextView_pinglun.setText(data.replyCnt + "");
		// Sex 1 and 0 each pick an icon; any other value leaves whatever drawable the name already
		// had.
		if (data.lz.sex == 1) {
			mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.py_ic_nan, 0);
		} else if (data.lz.sex == 0) {
			mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.py_ic_nv, 0);
		}
		mTextView_remark.setText(data.content);
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.item_huifutiezi_top_new, this);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_pinglun = (TextView) findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_del = (TextView) findViewById(R.id.mTextView_del);
	}

	private void setonclick() {
		mTextView_del.setOnClickListener(this);
		mMImageView.setOnClickListener(this);
		mTextView_name.setOnClickListener(this);
		mTextView_zan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// type 1 = praise, 2 = cancel praise
				double type = 1;
				// The list is copied into a new ArrayList before it is changed, so the remove and
				// add below act on the copy.
				mSTopic.praiseList = new ArrayList<SUser>(mSTopic.praiseList);
				// isPraised must be non-null, as intValue is called on it. Example: flag 1 and
				// count 5 become flag 0, count 4, type 2; flag 0 and count 5 become 1, 6, type 1.
				if (mSTopic.isPraised.intValue() == 1) {
					for (int i = 0; i < mSTopic.praiseList.size(); i++) {
						if (mSTopic.praiseList.get(i).id.equals(F.UserId)) {
							mSTopic.praiseList.remove(i);
						}
					}
					mSTopic.isPraised = 0;
					mSTopic.praiseCnt--;
					type = 2;
				} else {
					mSTopic.isPraised = 1;
					mSTopic.praiseCnt++;
					type = 1;
					mSTopic.praiseList.add(F.mSUser);
				}
				// The local change is made before the request is sent; the string passed is the
				// name of the method below that redraws the praise label.
				ApisFactory.getApiSEditCommentPraise().load(getContext(),
						ModelHuiFuLouCengTop.this, "SEditTopicPraise",
						mSTopic.id, type);
			}
		});
	}

	public void SEditTopicPraise(Son son) {
		peizhiZan();
		// Unlike the delete reply, this goes to every handler under "FrgTieziDetail", not just the
		// first one.
		Frame.HANDLES.sentAll("FrgTieziDetail", 20, new ModelTieZiPosition(
				mSTopic, position));
	}

	private void peizhiZan() {
		// Shows the highlighted icon at the start edge when praised and the normal icon otherwise;
		// the count is written as text either way.
		if (mSTopic.isPraised.intValue() == 1) {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.py_bt_zan_h, 0, 0, 0);
		} else {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.py_bt_zan_n, 0, 0, 0);
		}
		mTextView_zan.setText(mSTopic.praiseCnt + "");
	}

	@Override
	public void onClick(View arg0) {
		if (arg0.getId() == R.id.mImageView_delete) {
			ApisFactory.getApiSDelTopicComment().load(getContext(), this,
					"SDelTopicComment", mSTopic.id);
		} else if (arg0.getId() == R.id.mMImageView
				|| arg0.getId() == R.id.mTextView_name) {
			F.go2Activity(getContext(), mSTopic.lz.id);
		} else if (arg0.getId() == R.id.mTextView_del) {
			ApisFactory.getApiSDelTopicComment().load(getContext(), this,
					"SDelTopicComment", mSTopic.id);
		}
	}

	public void SDelTopicComment(Son son) {
		((MHandler) (Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0))).sent(0,
				null);
	}
}
