/*
 * Holds the views of one item_gerenzhongxin row: a FixGridLayout, a container and two text views.
 * getView inflates the layout and tags it with this holder. set then fills both text views with
 * the same fixed string.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class Gerenzhongxin extends BaseItem{

	public FixGridLayout mFixGridLayout;
	public LinearLayout mLinearLayout;
	public TextView mTextView_remark, mTextView_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_gerenzhongxin, null);
		Gerenzhongxin item = new Gerenzhongxin(convertView);
		convertView.setTag(item);
		return convertView;
	}

	public Gerenzhongxin(View view) {
		// contentview must be assigned before initView, which looks up every child view through
		// it.
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		this.mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		this.mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		this.mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	}

	/**
	 * Both text views receive the same fixed string. The grid and container are left unchanged.
	 */
	public void set(String item) {
		mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
