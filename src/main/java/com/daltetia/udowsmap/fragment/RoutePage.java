/*
 * Plans and shows one route between the device and a store for the way of travel its subclass
 * passes in. create reads the end labels and the store's coordinates from the activity's intent,
 * and starts a location client only when the store has a position. Each reported position, and
 * each direction broadcast, calls show. show writes the end labels and, once both points are
 * known, asks the search service for a route and writes its distance, time and steps. onDestroy
 * stops the client and removes the receiver.
 */
package com.daltetia.udowsmap.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;
import com.mdx.framework.activity.MFragment;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.Location;
import com.tencent.lbssearch.object.param.RoutePlanningParam;
import com.tencent.lbssearch.object.result.RoutePlanningObject;

import org.apache.http.Header;

/**
 * One page of FragmentCheckLine: the route from "from" (the device's position) to "go" (the store at
 * storelat/storelog) by one way of travel, turned round when FragmentCheckLine broadcasts "change"
 * with type 1 and back with type 0.
 */
public class RoutePage extends MFragment {
	private TextView tv_mode, tv_start, tv_end, tv_route;
	private String mode, from, go;
	/**
	 * A single param object per page is reused, and show sets its from and to before each request.
	 */
	private RoutePlanningParam param;
	/**
	 * here is null until the first position arrives. store is null when the coordinate extras are
	 * missing or don't parse.
	 */
	private Location here, store;
	private boolean reversed;
	private LocationClient client;

	/**
	 * Reachable only from this package, as the mode subclasses use it to give their label and
	 * param type.
	 */
	RoutePage(String mode, RoutePlanningParam param) {
		this.mode = mode;
		this.param = param;
	}

	private BroadcastReceiver change = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any type other than 1, including none, restores the given direction.
			reversed = intent.getIntExtra("type", 0) == 1;
			show();
		}
	};

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_route_page);
		tv_mode = (TextView) findViewById(R.id.tv_mode);
		tv_start = (TextView) findViewById(R.id.tv_start);
		tv_end = (TextView) findViewById(R.id.tv_end);
		tv_route = (TextView) findViewById(R.id.tv_route);
		from = getActivity().getIntent().getStringExtra("from");
		go = getActivity().getIntent().getStringExtra("go");
		tv_mode.setText(mode);
		// A page built after a swap starts the way the swap left the ends.
		reversed = !F.isChange;
		try {
			store = new Location(Double.parseDouble(getActivity().getIntent().getStringExtra("storelat")),
					Double.parseDouble(getActivity().getIntent().getStringExtra("storelog")));
		} catch (RuntimeException e) {
			store = null;
		}
		show();
		// Without a store no position is needed, so client stays null, and onDestroy checks for
		// that.
		if (store != null) {
			client = new LocationClient(getContext());
			client.registerLocationListener(new BDLocationListener() {
				@Override
				public void onReceiveLocation(BDLocation location) {
					here = new Location(location.getLatitude(), location.getLongitude());
					show();
				}
			});
			client.start();
		}
		// The export flag exists from Android 13 on, and not exported keeps other apps' broadcasts
		// from reaching this receiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			getContext().registerReceiver(change, new IntentFilter("change"), Context.RECEIVER_NOT_EXPORTED);
		} else {
			getContext().registerReceiver(change, new IntentFilter("change"));
		}
	}

	void show() {
		// The labels swap with the direction even when no route can be planned.
		tv_start.setText("起点：" + (reversed ? go : from));
		tv_end.setText("终点：" + (reversed ? from : go));
		if (store == null) {
			tv_route.setText("商家没有位置信息，无法规划路线");
			return;
		}
		if (here == null) {
			tv_route.setText("正在定位…");
			return;
		}
		tv_route.setText("正在规划路线…");
		// E.g. with reversed true the route is planned from the store to the device, matching the
		// swapped labels.
		param.from(reversed ? store : here).to(reversed ? here : store);
		// Every call sends a new request, so each new position or direction change asks again, and
		// whichever answer arrives last is what shows.
		new TencentSearch(getContext()).getDirection(param, new HttpResponseListener() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, BaseObject object) {
				RoutePlanningObject result = (RoutePlanningObject) object;
				if (result.routes == null || result.routes.isEmpty()) {
					tv_route.setText("没有找到路线");
					return;
				}
				RoutePlanningObject.Route route = result.routes.get(0);
				// distance is divided by 1000 for 公里, e.g. 12345 shows 全程12.3公里. The cast drops
				// duration's fraction, e.g. 17.8 shows 约17分钟.
				StringBuilder text = new StringBuilder(String.format("全程%.1f公里，约%d分钟", route.distance / 1000, (int) route.duration));
				for (RoutePlanningObject.Step step : route.steps) {
					text.append("\n").append(step.instruction);
				}
				tv_route.setText(text);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				tv_route.setText(responseString);
			}
		});
	}

	@Override
	public void onDestroy() {
		// client is null when the store had no position.
		if (client != null) {
			client.stop();
		}
		// unregisterReceiver throws IllegalArgumentException for a receiver that this context
		// never registered.
		try {
			getContext().unregisterReceiver(change);
		} catch (IllegalArgumentException e) {
			// never registered: the page's view was not built
		}
		super.onDestroy();
	}
}
