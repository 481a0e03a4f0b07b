/*
 * Caches the child views of one inflated row layout so that they can be filled without repeated
 * lookups. getView inflates the layout and wraps it in a new holder. The constructor stores the
 * root view and its context in inherited fields, then initView resolves every declared field by id
 * and tags the root with the holder. set then writes one fixed string to most of the text views
 * and one asset-prefixed source to each MImageView.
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

public class Pengyouquan extends BaseItem {
	/**
	 * The fields are public so that code holding this object can bind or change the views
	 * directly. Each one is null until initView runs, and it stays null if the layout has no view
	 * with that id.
	 */
	public MImageView mMImageView;
	public TextView mTextView_car;
	public TextView mTextView_name;
	public TextView mTextView_remark;
	public LinearLayout mLinearLayout;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_time;
	public TextView mTextView_address;
	public ImageView mImageView_tan;
	public TextView mTextView_zan;
	public TextView mTextView_pinglun;
	public TextView mTextView_1;
	public TextView mTextView_2;
	public TextView mTextView_3;
	public MImageView mMImageView_1;
	public MImageView mMImageView_2;
	public MImageView mMImageView_3;
	public TextView mTextView_judezan;
	public ImageView mImageView_line;
	public LinearLayout mLinearLayout_1;
	public TextView mTextView_content;
	public ImageView mImageView_delete1;
	public LinearLayout mLinearLayout_2;
	public TextView mTextView_content2;
	public ImageView mImageView_delete2;
	public TextView mTextView_more;

	/**
	 * The inflater gets a null root, so the parent argument is never used. The root element's
	 * layout_ attributes then get no LayoutParams until the view is added to a container, and the
	 * annotation silences the lint warning about that null root.
	 */
	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		android.view.View convertView = flater.inflate(R.layout.item_pengyouquan, null);
		// The constructor's initView has already tagged convertView with this same instance, so
		// this call stores the same object again. Either way, the holder can be recovered from the
		// view through getTag().
		convertView.setTag(new Pengyouquan(convertView));
		return convertView;
	}

	public Pengyouquan(android.view.View view) {
		// contentview must be assigned before initView, because every lookup there goes through
		// it. The context is read from the view, so the holder never needs a separate Context
		// passed in.
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		// Each cast must match the class that the layout declares for that id, or a
		// ClassCastException is thrown while the holder is being constructed.
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_car = (TextView) contentview.findViewById(R.id.mTextView_car);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
		mImageView_tan = (ImageView) contentview.findViewById(R.id.mImageView_tan);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
		mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
		mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);
		mTextView_3 = (TextView) contentview.findViewById(R.id.mTextView_3);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mTextView_judezan = (TextView) contentview.findViewById(R.id.mTextView_judezan);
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
	 * The item argument is not read, so every call writes the same text and image source.
	 * mTextView_car, mTextView_more, mFixGridLayout, the LinearLayout fields and the plain
	 * ImageView fields are left unchanged.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
		mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_1.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_3.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mMImageView_1.setObj("ASSETS:b.png");
		mMImageView_2.setObj("ASSETS:b.png");
		mMImageView_3.setObj("ASSETS:b.png");
		mTextView_judezan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
