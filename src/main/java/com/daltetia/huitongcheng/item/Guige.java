/*
 * Holds the views of a list row made of a title and a MyGridViews grid, inflated from item_guige.
 * getView attaches the holder as the view's tag so an adapter can reuse it on recycled rows.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.MyGridViews;

public class Guige extends BaseItem {

	public TextView tv_title;
	public MyGridViews gv_guige;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_guige, null);
		contentview.setTag(new Guige(contentview));
		return contentview;
	}

	public Guige(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Tagging here as well makes the holder reachable from the view even when it is
		// constructed directly.
		contentview.setTag(this);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		gv_guige = (MyGridViews) contentview.findViewById(R.id.gv_guige);
	}

	public void set(String item) {
		tv_title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
