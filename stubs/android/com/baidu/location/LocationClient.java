// Stand-in for the Baidu location SDK's client (a device service): reports the position set by the location.* system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the location.* property fix from AMapLocation.fromSetting on the main looper, repeating
 * every scanSpan ms from 1000 and ignoring the context, unlike Baidu's client, which locates the
 * device.
 */
public class LocationClient {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable report = new Runnable() {
		@Override
		public void run() {
			if (!started) {
				return;
			}
			// The same device setting as the AMap stand-in.
			AMapLocation l = AMapLocation.fromSetting();
			BDLocation fix = new BDLocation(l.getLatitude(), l.getLongitude(),
					option.needAddress ? l.getCity() : null, option.needAddress ? l.getDistrict() : null);
			for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
				listener.onReceiveLocation(fix);
			}
			if (started && option.scanSpan >= 1000) {
				handler.postDelayed(this, option.scanSpan);
			} else {
				started = false;
			}
		}
	};

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (!started) {
			started = true;
			handler.post(report);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(report);
	}
}
