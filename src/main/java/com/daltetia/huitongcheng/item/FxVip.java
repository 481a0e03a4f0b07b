/*
 * Binds one MAct to a row showing a picture, a title, a date range and the VIP level it requires.
 * A tap on the row opens FrgFxVipDetail inside TitleAct, with the activity's id as "mid" and its
 * title as "title".
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MAct;
import com.daltetia.huitongcheng.R;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.huitongcheng.frg.FrgFxVipDetail;

/**
 * VIP activity: picture, title, dates and the VIP level it needs; a tap lists its goods.
 */
public class FxVip extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_title, tv_time, tv_vip;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_vip, null);
		contentview.setTag(new FxVip(contentview));
		return contentview;
	}

	public FxVip(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_vip = (TextView) contentview.findViewById(R.id.tv_vip);
	}

	public void set(final MAct item) {
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		// Begin and end are concatenated as they are, with " ~ " between them; no date formatting
		// happens here.
		tv_time.setText(item.begin + " ~ " + item.end);
		// The level is prefixed with "VIP"; for example, a vip value of 3 shows as "VIP3".
		tv_vip.setText("VIP" + item.vip);
		// Every bind sets a new listener that captures this item, so a reused row opens the item
		// it now shows. Before the first set, the row has no listener.
		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgFxVipDetail.class, TitleAct.class, "mid", item.id, "title", item.title);
			}
		});
	}
}
