/*
 * Holds the seventeen views of one item_louceng row: an avatar, several name, time, lou and remark
 * labels, three delete images, a FixGridLayout, a line image, two numbered containers with their
 * content labels, and a more label. getView inflates the layout and tags the row with a new
 * holder. The constructor stores the row and its Context and resolves every child view once in
 * initView. set then writes into a subset of those views, so the cached references are reused each
 * time the row is bound.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

/**
 * Suppresses Android lint's warning for the null-root inflate in getView, which makes the layout's
 * top view ignore its own layout_* attributes until a parent adds it.
 */
@SuppressLint("InflateParams")
public class Louceng extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_louzhu;
	public TextView mTextView_time;
	public TextView mTextView_lou;
	public TextView mTextView_remark;
	/**
	 * mImageView_delete, mImageView_delete1 and mImageView_delete2 are three separate views with
	 * their own ids; code that handles a delete action has to pick the matching one.
	 */
	public ImageView mImageView_delete;
	public FixGridLayout mFixGridLayout;
	public ImageView mImageView_line;
	public LinearLayout mLinearLayout_1;
	public TextView mTextView_content;
	public ImageView mImageView_delete1;
	public LinearLayout mLinearLayout_2;
	public TextView mTextView_content2;
	public ImageView mImageView_delete2;
	public TextView mTextView_more;
	public LinearLayout mLinearLayout;

	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater from = LayoutInflater.from(context);
		View convertView = from.inflate(R.layout.item_louceng, null);
		convertView.setTag(new Louceng(convertView));
		return convertView;
	}

	/** 无数据调用此构造函数创建对象 **/
	public Louceng(View contentview) {
		super();
		// The row must be stored before initView, which calls findViewById on contentview.
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// The holder tags the row itself, so getTag() returns this object whether the row came
		// from getView or from this constructor.
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_louzhu = (TextView) contentview.findViewById(R.id.mTextView_louzhu);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mTextView_lou = (TextView) contentview.findViewById(R.id.mTextView_lou);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		mImageView_delete = (ImageView) contentview.findViewById(R.id.mImageView_delete);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		mImageView_line = (ImageView) contentview.findViewById(R.id.mImageView_line);
		mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mImageView_delete1 = (ImageView) contentview.findViewById(R.id.mImageView_delete1);
		mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
		mTextView_content2 = (TextView) contentview.findViewById(R.id.mTextView_content2);
		mImageView_delete2 = (ImageView) contentview.findViewById(R.id.mImageView_delete2);
		mTextView_more = (TextView) contentview.findViewById(R.id.mTextView_more);
	}

	/**
	 * Loads ASSETS:b.png into the avatar and writes one fixed sentence into seven text views;
	 * mTextView_louzhu, the three delete images, the line image, the grid and the numbered
	 * containers are left untouched, so a reused row keeps their earlier state.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
		mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_lou.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_more.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}

}
