/*
 * Holds one item_luntan row that shows an SForumCategory. getView inflates and tags the row, the
 * constructor resolves the image, name, redu and tiezi views once, and set copies the category's
 * logo, title, heat and topicCnt into those views.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SForumCategory;
import com.daltetia.psocial.R;

@SuppressLint("InflateParams")
public class Luntan extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_redu;
	public TextView mTextView_tiezi;
	public LinearLayout mLinearLayout;
	
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater from = LayoutInflater.from(context);
		View convertView = from.inflate(R.layout.item_luntan, null);
		// The holder built here tags the row in its own constructor, and this call tags the same
		// object again.
		convertView.setTag(new Luntan(convertView));
		return convertView;
	}
	
	/** 无数据调用此构造函数创建对象 **/
	public Luntan(View contentview) {
		super();
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}
	
	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_redu = (TextView) contentview.findViewById(R.id.mTextView_redu);
		mTextView_tiezi = (TextView) contentview.findViewById(R.id.mTextView_tiezi);
	}
	
	/**
	 * item must not be null, since each field is read directly. The two counts are shown after a
	 * label and four spaces, so heat 120 and topicCnt 35 give "热度    120" and "帖子    35".
	 */
	public void set(SForumCategory item) {
		// The logo value is passed to MImageView.setObj unchanged.
		mMImageView.setObj(item.logo);
		mTextView_name.setText(item.title);
		mTextView_redu.setText("热度    " + item.heat);
		mTextView_tiezi.setText("帖子    " + item.topicCnt);
	}
}
