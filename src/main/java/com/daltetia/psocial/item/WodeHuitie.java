/*
 * Binds one SForumNotify to a row showing the sender's avatar, the first image and title of the
 * original topic, a time, a grid of attached images and a line describing the reply, comment or
 * like. getView inflates item_wode_huitie and tags it with a new holder. initView caches the
 * children and makes the topic block open FrgTieziDetail in NoTitleAct, passing the bound topicId
 * as "mid". set stores the item in the field that listener reads when tapped, so set must run
 * before the row is clicked.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.model.ModelImage2;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

/**
 * 我的回帖
 */
public class WodeHuitie extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_content;
	public FixGridLayout mFixGridLayout;
	public LinearLayout mLinearLayout_tiezi;
	public MImageView mMImageView2;
	public TextView mTextView_content2;
	public TextView mTextView_time;
	public SForumNotify item;

	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		LayoutInflater _LayoutInflater = LayoutInflater.from(context);
		android.view.View convertView = _LayoutInflater.inflate(
				R.layout.item_wode_huitie, null);
		convertView.setTag(new WodeHuitie(convertView));
		return convertView;
	}

	public WodeHuitie(android.view.View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mLinearLayout_tiezi = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_tiezi);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
		mMImageView2 = (MImageView) contentview.findViewById(R.id.mMImageView2);
		mTextView_content2 = (TextView) contentview
				.findViewById(R.id.mTextView_content2);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mLinearLayout_tiezi.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
				Helper.startActivity(context, FrgTieziDetail.class,
						NoTitleAct.class, "mid", item.topicId);
			}
		});
	}

	public void set(SForumNotify item, int type) {
		this.item = item;
		mMImageView.setObj(item.headImg);
		// topicImgs holds comma-separated image paths and only the first is shown; for "a,b" the
		// thumbnail gets "a".
		if (TextUtils.isEmpty(item.topicImgs)) {
			mMImageView2.setVisibility(android.view.View.GONE);
		} else {
			mMImageView2.setVisibility(android.view.View.VISIBLE);
			mMImageView2.setObj(item.topicImgs.split(",")[0]);
		}
		mTextView_content2.setText("原帖：" + item.topicTitle);
		mTextView_time.setText(item.time);
		if (!F.isEmpty(item.imgs)) {
			mFixGridLayout.setVisibility(android.view.View.VISIBLE);
			// drop the images of a previously bound item before adding new ones
			mFixGridLayout.removeAllViews();
			// Each child's id is set to its index so the shared listener can use v.getId() to open
			// PhotoShow on all of data1, starting at the tapped image; the second of three images
			// opens data1[1].
			final String[] data1 = item.imgs.split(",");
			for (int i = 0; i < data1.length; i++) {
				ModelImage2 mModelImage2 = new ModelImage2(context);
				mFixGridLayout.addView(mModelImage2);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData2(data1[i],
						data1.length);
				mModelImage2.setId(i);
				mModelImage2.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(android.view.View v) {
						PhotoShow mPhotoShow = new PhotoShow(context,
								Arrays.asList(data1), data1[v.getId()]);
						mPhotoShow.show();
					}
				});
			}
		} else {
			mFixGridLayout.setVisibility(android.view.View.GONE);
		}
		// The type argument takes precedence: 2 renders a reply through go2TextHuiFu. Otherwise
		// item.type 3 uses go2TextHuiTie, 1 or 2 becomes a comment line with a line break, and any
		// other value becomes a like line.
		if (type == 2) {
			mTextView_content.setText(F.go2TextHuiFu(item.nickName,
					item.userId, item.targetId, item.targetNickName, context,
					type, item.content));
		} else {
			if (item.type == 3)
				mTextView_content.setText(F.go2TextHuiTie(item.nickName,
						item.userId, item.targetId, item.targetNickName,
						context, type, item.content));
			else if (item.type == 1 || item.type == 2)
				mTextView_content.setText(Html.fromHtml("您评论了：<br>"
						+ item.content));
			else
				mTextView_content
						.setText(Html.fromHtml("您赞了：" + item.content));
		}
		// Without LinkMovementMethod, clickable spans in the text built above would not react to
		// taps.
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
