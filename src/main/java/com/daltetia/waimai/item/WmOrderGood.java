/*
 * Binds one ordered goods line (WmMiniGoods) to a row. Its logo goes to iv_goods through setObj,
 * and its name, price and quantity go to three text views. getView inflates the row and tags it
 * with this holder.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmMiniGoods;
import com.daltetia.waimai.R;

public class WmOrderGood extends BaseItem {
	public MImageView iv_goods;
	public TextView tv_name, tv_price, tv_num;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_wm_order_good, null);
		convertView.setTag(new WmOrderGood(convertView));
		return convertView;
	}

	public WmOrderGood(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
	}
	
	public void set(WmMiniGoods item){
		iv_goods.setObj(item.logo);
		tv_name.setText(item.name);
		tv_price.setText(item.price);
		// The quantity gets an "X" prefix, so num 2 shows as X2; the concatenation also turns it
		// into text for setText.
		tv_num.setText("X"+item.num);
	}

}
