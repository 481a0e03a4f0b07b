/*
 * Builds and fills one row from the item_top layout. getView inflates the layout and tags the root
 * view with a new Top. The constructor keeps the root and its Context, then initView tags the root
 * with the same holder and resolves each child by id into a public field. Code that later reads
 * the root's tag gets the holder back, so set can refill the cached views without searching the
 * tree again.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class Top extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_time;
	public TextView mTextView_address;
	public ImageView mImageView_delete3;
	public TextView mTextView_title;
	public TextView mTextView_remark;
	public RelativeLayout mRelativeLayout_datu;
	public ViewPager mViewPager;
	public TextView mTextView_num;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_1;
	public TextView mTextView_2;
	public TextView mTextView_3;
	public MImageView mMImageView_1;
	public MImageView mMImageView_2;
	public MImageView mMImageView_3;
	public TextView mTextView_juezan;
	public ImageView mImageView_line;
	public LinearLayout mLinearLayout_1;
	public TextView mTextView_content;
	public ImageView mImageView_delete1;
	public LinearLayout mLinearLayout_2;
	public TextView mTextView_content2;
	public ImageView mImageView_delete2;
	public TextView mTextView_more;
	
	/**
	 * The layout is inflated with a null root, so the root element's layout_* attributes get no
	 * parent layout params at this point; the annotation only silences the lint warning about
	 * that.
	 */
	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		LayoutInflater _LayoutInflater = LayoutInflater.from(context);
		android.view.View convertView = _LayoutInflater.inflate(R.layout.item_top, null);
		// initView already calls setTag(this) on the same view, so when this line runs the tag
		// holds this holder and is simply set again.
		convertView.setTag(new Top(convertView));
		return convertView;
	}
	
	/**
	 * The view must come from item_top or a layout with the same ids; findViewById returns null
	 * for a missing id, and set would then fail on the first null field it touches.
	 */
	public Top(android.view.View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}
	
	private void initView() {
		// Tagging before the lookups attaches the holder even when the constructor is called
		// directly rather than through getView.
		contentview.setTag(this);
		// Each cast must match the class used in the layout; a view with the right id but another
		// class throws ClassCastException here.
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
		mImageView_delete3 = (ImageView) contentview.findViewById(R.id.mImageView_delete3);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		mRelativeLayout_datu = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_datu);
		mViewPager = (ViewPager) contentview.findViewById(R.id.mViewPager);
		mTextView_num = (TextView) contentview.findViewById(R.id.mTextView_num);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
		mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);
		mTextView_3 = (TextView) contentview.findViewById(R.id.mTextView_3);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mTextView_juezan = (TextView) contentview.findViewById(R.id.mTextView_juezan);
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
	 * Writes the same fixed text into every text view it touches and points the four MImageView
	 * fields at b.png through an ASSETS:-prefixed path. The pager, grid, counter, separator,
	 * "more" text and delete icons are left as they are.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:"+"b.png");
		mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_1.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_3.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mMImageView_1.setObj("ASSETS:"+"b.png");
		mMImageView_2.setObj("ASSETS:"+"b.png");
		mMImageView_3.setObj("ASSETS:"+"b.png");
		mTextView_juezan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
