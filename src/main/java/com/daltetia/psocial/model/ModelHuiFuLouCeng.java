/*
 * Reply row in a floor-style thread. setData stores the reply and its position, renders the text
 * through F.go2Text with the thread's LZid and the given tid, and shows the leading icon only on
 * the first row. onClick forwards a tap on the view with id mImageView_delete1 as message 1,
 * carrying the position, to the first handler registered under "FraHuiFuTieZiDetail".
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
import com.daltetia.common.proto.SReply;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;

public class ModelHuiFuLouCeng extends LinearLayout implements View.OnClickListener {

	private TextView mTextView_content;
	private LinearLayout mLinearLayout_1;
	private SReply mSReply;

	public ModelHuiFuLouCeng(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelHuiFuLouCeng(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	private int position = 0;
	private ImageView mImageView;

	public void setData(SReply data, int position, String tid) {
		this.position = position;
		this.mSReply = data;
		mTextView_content.setText(F.go2Text(new STopic(), data, getContext(),
				FraHuiFuTieZiDetail.LZid, true, position, tid));
		// Clickable spans in the text react to taps only once the TextView has a
		// LinkMovementMethod.
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
		if (position == 0) {
			mImageView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the icon's space, so the text in later rows lines
			// up with the first row.
			mImageView.setVisibility(View.INVISIBLE);
		}
	}

	private void init() {
		LayoutInflater.from(getContext())
				.inflate(R.layout.item_huifutiezi, this);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
		mImageView = (ImageView) findViewById(R.id.mImageView);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View arg0) {
		if (arg0.getId() == R.id.mImageView_delete1) {
			((MHandler) Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0)).sent(
					1, position);
		}
	}

}
