/*
 * Caches the child views of a second row layout for reuse. getView inflates that layout and builds
 * the holder. The constructor sets the inherited contentview and context before initView looks up
 * each declared field by id and tags the root with this instance. set fills most of the text views
 * with one fixed string and gives every MImageView the same asset-prefixed source.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class PengyouquanNew extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_pinglun;
	public LinearLayout mLinearLayout;
	public TextView mTextView_zan;
	public TextView mTextView_remark;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_address;
	public TextView mTextView_del;
	public TextView mTextView_time;
	public MImageView mMImageView_1;
	public MImageView mMImageView_2;
	public MImageView mMImageView_3;
	public TextView mTextView_judezan;
	public LinearLayout mLinearLayout_1;
	public TextView mTextView_content;
	public ImageView mImageView_delete1;
	public LinearLayout mLinearLayout_2;
	public TextView mTextView_content2;
	public ImageView mImageView_delete2;
	public TextView mTextView_more;

	/**
	 * The root passed to the inflater is null, so the parent argument plays no part. The layout's
	 * root attributes get no LayoutParams until the view is attached somewhere, and the annotation
	 * only suppresses the lint warning about this.
	 */
	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		android.view.View convertView = flater.inflate(R.layout.item_pengyouquan_new, null);
		// initView, run by the constructor, has already set this same holder as the tag, so the
		// tag ends up pointing at the one instance either way.
		convertView.setTag(new PengyouquanNew(convertView));
		return convertView;
	}

	public PengyouquanNew(android.view.View view) {
		// This must happen before initView, because each findViewById there is called on
		// contentview.
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		// A mismatch between a field's cast type and the view class declared in the layout throws
		// ClassCastException here, during construction.
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
		mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mTextView_judezan = (TextView) contentview.findViewById(R.id.mTextView_judezan);
		mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mImageView_delete1 = (ImageView) contentview.findViewById(R.id.mImageView_delete1);
		mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
		mTextView_content2 = (TextView) contentview.findViewById(R.id.mTextView_content2);
		mImageView_delete2 = (ImageView) contentview.findViewById(R.id.mImageView_delete2);
		mTextView_more = (TextView) contentview.findViewById(R.id.mTextView_more);
	}

	/**
	 * The argument is ignored. mTextView_del, mTextView_more, mFixGridLayout, the LinearLayout
	 * fields and both delete ImageViews keep whatever state the layout or earlier code gave them.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
		mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mMImageView_1.setObj("ASSETS:b.png");
		mMImageView_2.setObj("ASSETS:b.png");
		mMImageView_3.setObj("ASSETS:b.png");
		mTextView_judezan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
