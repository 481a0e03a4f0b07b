/*
 * Binds one housekeeping service entry into a list row: logo, name, distance, phone, address and a
 * description. The description is collapsed to three lines and expands on tap when it is longer.
 * The isShow flag records whether the description is collapsed and is reset on every set, so a
 * recycled row starts collapsed. Clicks on the phone area open the dialer and clicks on the map
 * area open a route screen, both using the entry stored by set.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.htc.proto.HtcHouseKeep;
import com.daltetia.huitongcheng.R;
import com.daltetia.udowsmap.activity.ActivityRoute;

public class HouseKeeping extends BaseItem {
	public MImageView mMImageView;
	public TextView tv_name;
	public TextView tv_distance;
	public TextView tv_phone;
	public TextView tv_address;
	public LinearLayout clklin_phone;
	public LinearLayout clklin_ditu;
	public TextView left;
	public TextView tv_info;
	public LinearLayout clklin_detail;
	public ImageView iv_detail;
	public HtcHouseKeep item;
	/**
	 * True while the description is collapsed to three lines; the tap handler flips it on each
	 * tap.
	 */
	private boolean isShow = true;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_house_keeping, null);
		contentview.setTag(new HouseKeeping(contentview));
		return contentview;
	}

	public HouseKeeping(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_distance = (TextView) contentview.findViewById(R.id.tv_distance);
		tv_phone = (TextView) contentview.findViewById(R.id.tv_phone);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
		clklin_phone = (LinearLayout) contentview.findViewById(R.id.clklin_phone);
		clklin_ditu = (LinearLayout) contentview.findViewById(R.id.clklin_ditu);
		left = (TextView) contentview.findViewById(R.id.left);
		tv_info = (TextView) contentview.findViewById(R.id.tv_info);
		clklin_detail = (LinearLayout) contentview.findViewById(R.id.clklin_detail);
		iv_detail = (ImageView) contentview.findViewById(R.id.iv_detail);
		clklin_phone.setOnClickListener(this);
		clklin_ditu.setOnClickListener(this);
		clklin_detail.setOnClickListener(this);
	}

	public void set(HtcHouseKeep item) {
		this.item = item;
		mMImageView.setObj(item.logo);
		// The distance is printed as stored with "km" appended, so a distance of 1.5 shows as
		// "1.5km".
		tv_distance.setText(item.distance + "km");
		tv_name.setText(item.name);
		tv_phone.setText("电话：" + item.phone);
		tv_address.setText("地址：" + item.address);
		tv_info.setText(item.remark);
		// The collapsed state, icon and tap handler are reset because a recycled row may still be
		// expanded, or tappable, from the previous entry.
		isShow = true;
		tv_info.setMaxLines(3);
		iv_detail.setBackgroundResource(R.drawable.bt_xiangqing_n);
		tv_info.setOnClickListener(null);
		// Line count is only known after layout, so check it once the view is laid out
		clklin_detail.post(new Runnable() {
			@Override
			public void run() {
				// A description of three lines or fewer needs no toggle, so the icon is hidden and
				// the text keeps no tap handler.
				if (tv_info.getLineCount() <= 3) {
					iv_detail.setVisibility(View.GONE);
				} else {
					iv_detail.setVisibility(View.VISIBLE);
					tv_info.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (isShow) {
								// The expanded limit is 100 lines, so text longer than that still
								// stays cut off.
								tv_info.setMaxLines(100);
								iv_detail.setBackgroundResource(R.drawable.bt_xiangqing_h);
								isShow = false;
							} else {
								tv_info.setMaxLines(3);
								iv_detail.setBackgroundResource(R.drawable.bt_xiangqing_n);
								isShow = true;
							}
						}
					});
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clklin_phone) {
 			Intent it = new Intent();
 			// ACTION_DIAL only opens the dialer with the number filled in; it does not place the
 			// call.
 			it.setAction(Intent.ACTION_DIAL);
 			it.setData(Uri.parse("tel:" + item.phone));
 			context.startActivity(it);
		} else if (v.getId() == R.id.clklin_ditu) {
			Intent intent = new Intent(context, ActivityRoute.class);
			intent.putExtra("storename", item.name);
			// The route screen receives the entry's name, an empty description, and the entry's
			// lat and lng under the keys "storelat" and "storelog".
			intent.putExtra("storeinfo", "");
			intent.putExtra("storelat", item.lat);
			intent.putExtra("storelog", item.lng);
			context.startActivity(intent);
		}
	}
}
