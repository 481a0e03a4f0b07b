/*
 * Binds one points-log entry into a row that reuses the item_yue layout, showing the entry's
 * title, its time and a signed amount.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MCreditLog;
import com.daltetia.huitongcheng.R;

public class JiFen extends BaseItem {

	public TextView tv_leibie;
	public TextView tv_price;
	public TextView tv_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_yue, null);
		contentview.setTag(new JiFen(contentview));
		return contentview;
	}

	public JiFen(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_leibie = (TextView) contentview.findViewById(R.id.tv_leibie);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(MCreditLog item) {
		tv_leibie.setText(item.title);
		tv_time.setText(item.time);
		// Type 1 shows the credit with a plus sign and type 2 with a minus sign, so type 2 with
		// credit 50 shows "-50". Any other type leaves tv_price unchanged, which on a recycled row
		// means the previous entry's text stays.
		switch (item.type) {
		case 1:
			tv_price.setText("+"+item.credit);
			break;
		case 2:
			tv_price.setText("-"+item.credit);
			break;
		}
	}
}
