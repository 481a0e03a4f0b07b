package com.daltetia.udowsmap.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.daltetia.udowsmap.R;
import com.mdx.framework.activity.MFragment;

/**
 * One page of FragmentCheckLine: the route from "from" to "go" by one way of travel, turned round
 * when FragmentCheckLine broadcasts "change" with type 1 and back with type 0.
 */
public class RoutePage extends MFragment {
	private TextView tv_mode, tv_start, tv_end;
	private String mode, from, go;

	RoutePage(String mode) {
		this.mode = mode;
	}

	private BroadcastReceiver change = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			boolean reversed = intent.getIntExtra("type", 0) == 1;
			show(reversed ? go : from, reversed ? from : go);
		}
	};

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_route_page);
		tv_mode = (TextView) findViewById(R.id.tv_mode);
		tv_start = (TextView) findViewById(R.id.tv_start);
		tv_end = (TextView) findViewById(R.id.tv_end);
		from = getActivity().getIntent().getStringExtra("from");
		go = getActivity().getIntent().getStringExtra("go");
		tv_mode.setText(mode);
		show(from, go);
		if (Build.VERSION.SDK_INT >= 33) {
			getContext().registerReceiver(change, new IntentFilter("change"), Context.RECEIVER_NOT_EXPORTED);
		} else {
			getContext().registerReceiver(change, new IntentFilter("change"));
		}
	}

	void show(String start, String end) {
		tv_start.setText("起点：" + start);
		tv_end.setText("终点：" + end);
	}

	@Override
	public void onDestroy() {
		try {
			getContext().unregisterReceiver(change);
		} catch (IllegalArgumentException e) {
			// never registered: the page's view was not built
		}
		super.onDestroy();
	}
}
