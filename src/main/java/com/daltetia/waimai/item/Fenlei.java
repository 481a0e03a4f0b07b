/*
 * Holds the views of one category list row, a section header and a category label, inflated from
 * item_wm_fenlei.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.waimai.R;

public class Fenlei extends BaseItem {
	public TextView section_tv;
	public TextView tv_fenlei;

	/**
	 * Inflates the row with no parent and tags the view with its holder, so an adapter can reuse
	 * it through getTag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_wm_fenlei, null);
		Fenlei item = new Fenlei(convertView);
		convertView.setTag(item);
		return convertView;
	}

	public Fenlei(View view) {
		super();
		this.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		section_tv = (TextView) contentview.findViewById(R.id.section_tv);
		tv_fenlei = (TextView) contentview.findViewById(R.id.tv_fenlei);
	}

	public void set(String item) {
		section_tv.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
