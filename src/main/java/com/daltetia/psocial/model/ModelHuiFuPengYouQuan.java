/*
 * Reply row in a friends-feed style thread. setData renders the reply text through
 * F.go2TextPengYouQuanNew with the thread's LZid, fills in time, nickname and avatar, and keeps
 * the replier's userId. Taps on the name or avatar open that user through F.go2Activity. A tap on
 * the delete icon sends message 2 with the row's position to the first handler under
 * "FraHuiFuPengYouQuan". Constructors call init before setonclick, because setonclick uses the
 * delete icon that init finds.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SReply;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;

public class ModelHuiFuPengYouQuan extends LinearLayout implements
		View.OnClickListener {
	private TextView mTextView_content, mTextView_time, mTextView_name;
	private ImageView mImageView_delete1;
	private SReply mSReply;
	private MImageView mMImageView;
	/**
	 * Read at tap time, so after a row is reused the name and avatar open the most recently bound
	 * user.
	 */
	private String uid;

	public ModelHuiFuPengYouQuan(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelHuiFuPengYouQuan(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	private int position = 0;

	public void setData(SReply data, int position) {
		this.position = position;
		this.mSReply = data;
		mTextView_content.setText(F.go2TextPengYouQuanNew(null, data,
				FraHuiFuPengYouQuan.LZid, getContext(), true, position, ""));
		mTextView_time.setText(data.time);
		mTextView_name.setText(data.nickName);
		mMImageView.setObj(data.headImg);
		uid = data.userId;
		// Without a LinkMovementMethod, clickable spans in the reply text would not respond to
		// taps.
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.item_huifupengyouquan, this);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mImageView_delete1 = (ImageView) findViewById(R.id.mImageView_delete1);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_name.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				F.go2Activity(getContext(), uid);
			}
		});
		mMImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				F.go2Activity(getContext(), uid);
			}
		});
	}

	private void setonclick() {
		mImageView_delete1.setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
		if (arg0.getId() == R.id.mImageView_delete1) {
			((MHandler) (Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0)))
					.sent(2, position);
		}
	}

}
