package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fx.proto.MMoney;
import com.daltetia.huitongcheng.R;

/**
 * Balance log row: the JiFen row (item_yue) bound to one MMoney entry.
 */
public class Yue extends JiFen {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_yue, null);
		contentview.setTag(new Yue(contentview));
		return contentview;
	}

	public Yue(View view) {
		super(view);
	}

	/** Type 1 is money in ("+"), type 2 money out ("-"), as in the credit log. */
	public void set(MMoney item) {
		tv_leibie.setText(item.remark);
		tv_time.setText(item.time);
		switch (item.type) {
		case 1:
			tv_price.setText("+" + item.price);
			break;
		case 2:
			tv_price.setText("-" + item.price);
			break;
		}
	}
}
