/*
 * Binds one SForumNotify into a row inflated from item_xiaoxi. getView inflates the layout and
 * attaches a new holder, the constructor looks up the child views once, and set() fills them and
 * stores the notification in item. The thumbnail tap handler reads that stored item, so set() must
 * run before the thumbnail can be tapped. Images arrive as one comma-separated topicImgs string,
 * which is split both for the thumbnail and for the photo viewer.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;

import java.util.Arrays;

public class Xiaoxi extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_content;
	public TextView mTextView_time;
	public ImageView mImageView;
	/**
	 * Last notification passed to set(). The thumbnail click handler reads it at tap time rather
	 * than capturing it when the listener is made.
	 */
	public SForumNotify item;
	public MImageView mMImageView_2;
	public TextView mTextView_remark;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_xiaoxi, null);
		convertView.setTag(new Xiaoxi(convertView));
		return convertView;
	}

	public Xiaoxi(View view) {
		contentview = view;
		context = contentview.getContext();
		this.initView();
	}

	private void initView() {
		// Storing the holder as the view's tag lets code that has only the row View get this
		// object back through getTag().
		contentview.setTag(this);
		this.mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		this.mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		this.mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		this.mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		this.mImageView = (ImageView) contentview.findViewById(R.id.mImageView);
		this.mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		this.mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		this.mMImageView_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the viewer on every image in topicImgs, starting at the first. For
				// "a.jpg,b.jpg" the list is [a.jpg, b.jpg] and the start is a.jpg.
				PhotoShow mPhotoShow = new PhotoShow(context, Arrays.asList(item.topicImgs.split(",")), item.topicImgs.split(",")[0]);
				mPhotoShow.show();
			}
		});
	}

	public void set(SForumNotify item) {
		this.item = item;
		this.mMImageView.setObj(item.headImg);
		// With no images the title stands in for the thumbnail. Otherwise only the first entry of
		// the comma list is shown. The two views are toggled together, so a recycled row never
		// shows both.
		if (TextUtils.isEmpty(item.topicImgs)) {
			mMImageView_2.setVisibility(View.GONE);
			mTextView_remark.setVisibility(View.VISIBLE);
			mTextView_remark.setText(item.topicTitle);
		} else {
			mMImageView_2.setVisibility(View.VISIBLE);
			mTextView_remark.setVisibility(View.GONE);
			this.mMImageView_2.setObj(item.topicImgs.split(",")[0]);
		}
		this.mTextView_time.setText(item.time);
		// Each type decides whether mImageView shows and which mode number and text go to
		// F.go2TextXiaoXi. Types 4 to 6 show the icon and pass mode 2 with the fixed "赞了我" text.
		// Types 3 and 8 pass mode 1 and types 1, 2 and 7 pass mode 0, all with item.content. Other
		// types change neither view.
		if (item.type == 1) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName, item.userId, item.targetId, item.targetNickName, context, 0, item.content));
		} else if (item.type == 2) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName, item.userId, item.targetId, item.targetNickName, context, 0, item.content));
		} else if (item.type == 3) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName, item.userId, item.targetId, item.targetNickName, context, 1, item.content));
		} else if (item.type == 4) {
			mImageView.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName, item.userId, item.targetId, item.targetNickName, context, 2, "赞了我"));
		} else if (item.type == 5) {
			mImageView.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName, item.userId, item.targetId, item.targetNickName, context, 2, "赞了我"));
		} else if (item.type == 6) {
			mImageView.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName, item.userId, item.targetId, item.targetNickName, context, 2, "赞了我"));
		} else if (item.type == 7) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName, item.userId, item.targetId, item.targetNickName, context, 0, item.content));
		} else if (item.type == 8) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName, item.userId, item.targetId, item.targetNickName, context, 1, item.content));
		}
		// LinkMovementMethod makes clickable spans in the built text respond to taps.
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
