/*
 * Shows a grid of goods from an MMiniGoodsList. The holder finds the MyGridViews once, and each
 * set call installs a new AdaGoodsLike adapter built from the list's entries, replacing whatever
 * the grid showed before.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaGoodsLike;
import com.daltetia.huitongcheng.view.MyGridViews;

public class GoodsCaini extends BaseItem {

	public GoodsCaini(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_goods_caini, null);
		view.setTag(new GoodsCaini(view));
		return view;
	}

	private void initView() {
		this.contentview.setTag(this);
		gv_like = (MyGridViews) this.contentview.findViewById(R.id.gv_like);
	}

	@SuppressWarnings("unchecked")
    public void set(MMiniGoodsList item) {
		// item must be non-null because its list field is read here; the list itself goes to the
		// adapter as it is.
		gv_like.setAdapter(new AdaGoodsLike(context, item.list));
	}

	public MyGridViews gv_like;
}
