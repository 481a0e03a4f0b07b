/*
 * Binds one third-level category (MCate) to an icon and a title. A tap anywhere in the cell opens
 * FrgGoodslist inside TitleAct, with the category's id as the "cateCode" extra. set must run
 * before a tap, because the tap reads the item that set stored.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCate;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgGoodslist;

/**
 * Third-level category cell: icon and name; a tap lists its goods.
 */
public class FenleiThree extends BaseItem {
	public MImageView iv_icon;
	public TextView tv_title;
	/**
	 * The category bound last; a reused cell overwrites it, so a tap follows the data currently
	 * shown.
	 */
	private MCate item;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fenlei_three, null);
		contentview.setTag(new FenleiThree(contentview));
		return contentview;
	}

	public FenleiThree(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		iv_icon = (MImageView) contentview.findViewById(R.id.iv_icon);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		// The listener sits on the whole cell, not only on the icon, so any tap inside the cell
		// counts.
		contentview.setOnClickListener(this);
	}

	public void set(MCate item) {
		this.item = item;
		iv_icon.setObj(item.icon);
		tv_title.setText(item.title);
	}

	@Override
	public void onClick(View v) {
		Helper.startActivity(context, FrgGoodslist.class, TitleAct.class, "cateCode", item.id);
	}
}
