/*
 * Holds the views of one detail row inflated from item_tiezidetail: an MImageView; name, time and
 * loushu texts; three content texts; a more text; a delete ImageButton; two delete ImageViews; two
 * nested layouts; and a FixGridLayout. set() ignores its argument. It loads the image from a fixed
 * asset path and writes one fixed literal into six of the text views. The grid, the layouts, the
 * delete controls, mTextView_more and mImageView_v are looked up but never written here.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class Tiezidetail extends BaseItem {
	public LinearLayout mLinearLayout_1;
	public LinearLayout mLinearLayout_2;
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_content;
	public TextView mTextView_content2;
	public TextView mTextView_content_3; 
	public TextView mTextView_more;
	public ImageView mImageView_v;
	public TextView mTextView_time;
	public TextView mTextView_loushu;
	public ImageButton mImageButton_delete;
	public FixGridLayout mFixGridLayout;
	public ImageView mImageView_delete1;
	public ImageView mImageView_delete2;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		LayoutInflater mInflater = LayoutInflater.from(context);
		View convertView = mInflater.inflate(R.layout.item_tiezidetail, null);
		convertView.setTag(new Tiezidetail(convertView));
		return convertView;
	}

	public Tiezidetail(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();

	}

	/**
	 * Each lookup runs once per holder; later set() calls reuse these references instead of
	 * searching the tree again.
	 */
	private void initView() {
		contentview.setTag(this); 
		mMImageView=  (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name =  (TextView) contentview.findViewById(R.id.mTextView_name); 
		mImageView_v=  (ImageView) contentview.findViewById(R.id.mImageView_v); 
		mTextView_time=  (TextView) contentview.findViewById(R.id.mTextView_time); 
		mImageButton_delete=  (ImageButton) contentview.findViewById(R.id.mImageButton_delete); 
		mTextView_loushu=  (TextView) contentview.findViewById(R.id.mTextView_loushu); 
		mTextView_content_3=  (TextView) contentview.findViewById(R.id.mTextView_content_3); 
		mFixGridLayout=  (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout); 
		mLinearLayout_1=  (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1); 
		mTextView_content=  (TextView) contentview.findViewById(R.id.mTextView_content); 
		mImageView_delete1=  (ImageView) contentview.findViewById(R.id.mImageView_delete1); 
		mLinearLayout_2=  (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2); 
		mTextView_content2=  (TextView) contentview.findViewById(R.id.mTextView_content2); 
		mImageView_delete2=  (ImageView) contentview.findViewById(R.id.mImageView_delete2); 
		mTextView_more =  (TextView) contentview.findViewById(R.id.mTextView_more);
	}

	/**
	 * The String argument is never read, so every row bound through this method renders
	 * identically whatever data is passed.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png"); 
		// The same long literal goes to name, time, loushu and all three content views, filling
		// each with multi-line text.
		mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_loushu.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content_3.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
