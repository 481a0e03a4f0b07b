/*
 * Holds the avatar image and name text of the item_gerenziliao_top header row. getView inflates
 * the layout and binds this holder to it as the tag. set loads the bundled "ASSETS:b.png" image
 * and writes a fixed string into the name view.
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

public class GerenziliaoTop extends BaseItem {

	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_name;

	/**
	 * Inflates with a null parent, builds the holder and stores it as the view's tag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_gerenziliao_top, null);
		GerenziliaoTop item = new GerenziliaoTop(convertView);
		convertView.setTag(item);
		return convertView;
	}

	public GerenziliaoTop(View view) {
		// Assigns the BaseItem fields contentview and context first, because initView reads
		// contentview.
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		this.mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		this.mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
	}

	/**
	 * The image is loaded from the asset key "ASSETS:b.png" through MImageView.setObj.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
		mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
