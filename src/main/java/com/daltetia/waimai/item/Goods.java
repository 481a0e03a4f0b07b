/*
 * Holds one ordered-goods row and fills it with the dish title, the quantity and the line total.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.waimai.R;

public class Goods extends BaseItem {
	public TextView tv_food;
	public TextView tv_fenshu;
	public TextView tv_totle;

	/**
	 * Inflates the row with a null parent and tags the view with its holder, so an adapter can
	 * fetch it back through getTag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_wm_goods, null);
		Goods item = new Goods(convertView);
		convertView.setTag(item);
		return convertView;
	}

	public Goods(View view) {
		super();
		this.contentview = view;
		context = contentview.getContext();
		initView();
	}

	/**
	 * Looks up the three text views once, so set only updates their text.
	 */
	private void initView() {
		contentview.setTag(this);
		tv_food = (TextView) contentview.findViewById(R.id.tv_food);
		tv_fenshu = (TextView) contentview.findViewById(R.id.tv_fenshu);
		tv_totle = (TextView) contentview.findViewById(R.id.tv_totle);
	}

	public void set(WmOrderGoods item) {
		tv_food.setText(item.title);
		// The quantity is prefixed with "X", so num 3 shows "X3".
		tv_fenshu.setText("X" + item.num);
		// price is parsed from a string, so a null or non-numeric value throws. The total is
		// shown with two decimals, e.g. "12.5" × 3 = 37.5 shows "￥37.50".
		tv_totle.setText("￥"+ String.format("%.2f", Double.parseDouble(item.price) * item.num));
	}
}
