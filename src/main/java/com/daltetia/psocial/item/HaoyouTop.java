/*
 * Holds the image and count text of the item_haoyou_top header row. getView inflates the layout
 * and tags it with this holder. set loads the "ASSETS:b.png" asset image and writes a fixed string
 * into the count view.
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
import com.daltetia.psocial.R;

public class HaoyouTop extends BaseItem{

	public LinearLayout mLinearLayout;
	public TextView mTextView_count;
	public MImageView mMImageView;

	
	/**
	 * Inflates without a parent, constructs the holder and stores it as the view's tag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_haoyou_top, null);
		HaoyouTop item = new HaoyouTop(convertView);
		convertView.setTag(item);
		return convertView;
	}

	
	public HaoyouTop(View view) {
		// Sets BaseItem's contentview and context before initView looks up the child views.
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		this.mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		this.mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
	}

	
	/**
	 * The image key "ASSETS:b.png" is resolved by MImageView.setObj. The count view receives fixed
	 * text.
	 */
	public void set(String item){
		mMImageView.setObj("ASSETS:b.png");
		mTextView_count.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
