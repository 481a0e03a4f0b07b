/*
 * Binds one MAct to a picture, a title and a date range; the row sets no click listener of its
 * own.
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

/**
 * Special-topic activity: picture, title and dates; a row in the topic list and the header of its goods.
 */
public class FxZhuanti extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_title, tv_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_zhuanti, null);
		contentview.setTag(new FxZhuanti(contentview));
		return contentview;
	}

	public FxZhuanti(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(final MAct item) {
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		// Begin and end are concatenated as they are, with " ~ " between them; no date formatting
		// happens here, and a null reference would appear as "null".
		tv_time.setText(item.begin + " ~ " + item.end);
	}
}
