/*
 * Holds one item_luntan_top row, which has a container and a search RelativeLayout. getView
 * inflates the layout and tags the row with a new holder, and the constructor stores the row and
 * its Context, then resolves both views once.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltetia.psocial.R;

@SuppressLint("InflateParams")
public class LuntanTop extends BaseItem {
	public RelativeLayout mRelativeLayout_search;
	public LinearLayout mLinearLayout;
	
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater from = LayoutInflater.from(context);
		View convertView = from.inflate(R.layout.item_luntan_top, null);
		convertView.setTag(new LuntanTop(convertView));
		return convertView;
	}
	
	/** 无数据调用此构造函数创建对象 **/
	public LuntanTop(View contentview) {
		super();
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}
	
	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mRelativeLayout_search = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_search);
	}
	
	/**
	 * Binds nothing, so the row shows only what item_luntan_top defines; callers can still reach
	 * mRelativeLayout_search through the holder in the row's tag.
	 */
	public void set(String item) {
	}
}
