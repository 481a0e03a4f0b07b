/*
 * Holds the views of one item_haoyou list row: an image and a single text view inside a container.
 * getView inflates the layout and tags it with the holder for adapter reuse. set shows the bundled
 * "ASSETS:b.png" image and a fixed string.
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

public class Haoyou extends BaseItem{

	public LinearLayout mLinearLayout;
	public TextView mTextView;
	public MImageView mMImageView;

	
	/**
	 * A null parent means no layout params come from the list. The holder is kept as the tag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_haoyou, null);
		Haoyou item = new Haoyou(convertView);
		convertView.setTag(item);
		return convertView;
	}

	
	public Haoyou(View view) {
		// contentview must be set before initView, which finds every child through it.
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		this.mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		this.mTextView = (TextView) contentview.findViewById(R.id.mTextView);
	}

	
	/**
	 * Loads the asset image through MImageView.setObj and writes a fixed string into mTextView.
	 */
	public void set(String item){
		mMImageView.setObj("ASSETS:b.png");
		mTextView.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
