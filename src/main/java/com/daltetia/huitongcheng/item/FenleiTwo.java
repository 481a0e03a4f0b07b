/*
 * Binds one second-level category (MCategory) to a title and a MyGridViews grid. The grid holds
 * one FenleiThree cell for each entry of the category's sons list.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.MyGridViews;

/**
 * Second-level category: its title above a grid of its third-level categories.
 */
public class FenleiTwo extends BaseItem {
	public TextView tv_title;
	public MyGridViews gv_fenlei;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fenlei_two, null);
		contentview.setTag(new FenleiTwo(contentview));
		return contentview;
	}

	public FenleiTwo(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		gv_fenlei = (MyGridViews) contentview.findViewById(R.id.gv_fenlei);
	}

	public void set(MCategory item) {
		tv_title.setText(item.title);
		// A new MAdapter is built on every set, so a recycled row shows the new category's
		// children and not the old ones.
		gv_fenlei.setAdapter(new MAdapter<MCate>(context, item.sons) {
			@Override
			public View getview(int position, View view, ViewGroup viewgroup) {
				// A cell is inflated only when the grid offers no view to reuse; otherwise the
				// FenleiThree kept in the view's tag is rebound to the item at that position.
				if (view == null) {
					view = FenleiThree.getView(getContext(), viewgroup);
				}
				((FenleiThree) view.getTag()).set(get(position));
				return view;
			}
		});
	}
}
