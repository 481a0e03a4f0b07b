/*
 * Top header view. getView inflates item_pengyouquan_top_new and tags it with a new holder, whose
 * constructor finds the child views and at once fills the cover image, round avatar and nickname
 * from the static F.mSUser. set takes an unread count as any object whose toString parses as an
 * int and shows the message bar only when the count is positive. Tapping the bar opens
 * FrgWeiduXiaoxi inside NoTitleAct. The user data is read only at construction, so later changes
 * to F.mSUser appear only in a newly built view.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.frg.FrgWeiduXiaoxi;

public class PYQTop implements View.OnClickListener {
	private Context context;
	private MImageView mMImageView;
	private View contentview;
	private LinearLayout mLinearLayout_cont;
	private TextView mTextView_xiaoxi;
	private MImageView mMImageView_tou;
	private MImageView mMImageView_xiaoxi;
	private TextView mTextView_name;
	/**
	 * Stays -1 until set runs, then holds the last parsed count.
	 */
	private int num = -1;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_pengyouquan_top_new,
				null);
		convertView.setTag(new PYQTop(convertView));
		return convertView;

	}

	public PYQTop(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mLinearLayout_cont = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_cont);
		mMImageView_tou = (MImageView) contentview
				.findViewById(R.id.mMImageView_tou);
		mMImageView_xiaoxi = (MImageView) contentview
				.findViewById(R.id.mMImageView_xiaoxi);
		mTextView_xiaoxi = (TextView) contentview
				.findViewById(R.id.mTextView_xiaoxi);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);

		setClick();
	}

	/**
	 * Reads F.mSUser, so it must be non-null before getView is called.
	 */
	private void setClick() {
		mMImageView_tou.setObj(F.mSUser.headImg);
		mMImageView_tou.setCircle(true);
		mMImageView.setObj(F.mSUser.circleBg);
		mTextView_name.setText(F.mSUser.nickName);
		mLinearLayout_cont.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgWeiduXiaoxi.class,
						NoTitleAct.class);
			}
		});
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
	}

	public void set(Object obj) {
		// obj.toString must be a decimal integer such as "3". Any other text makes Integer.valueOf
		// throw NumberFormatException.
		num = Integer.valueOf(obj.toString());
		// "3" shows the bar with the text "3条新消息"; zero or a negative count hides the bar, though
		// the text is still updated.
		if (num > 0) {
			mLinearLayout_cont.setVisibility(View.VISIBLE);
		} else {
			mLinearLayout_cont.setVisibility(View.GONE);
		}
		mTextView_xiaoxi.setText(num + "条新消息");
	}

}
