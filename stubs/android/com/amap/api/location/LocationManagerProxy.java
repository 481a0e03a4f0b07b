// Stand-in for the AMap location SDK's manager (a device service): reports the position set in AMapLocation.fromSetting().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable task;

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy();
	}

	/** Reports a fix now, then every minTime ms when the set position has moved at least minDistance metres. */
	public void requestLocationUpdates(String provider, final long minTime, final float minDistance, final AMapLocationListener listener) {
		destroy();
		task = new Runnable() {
			AMapLocation last;

			@Override
			public void run() {
				if (task != this) {
					return;
				}
				AMapLocation now = AMapLocation.fromSetting();
				if (last == null || last.distanceTo(now) >= minDistance) {
					last = now;
					listener.onLocationChanged(now);
				}
				if (task == this) {
					handler.postDelayed(this, Math.max(minTime, 1000));
				}
			}
		};
		handler.post(task);
	}

	public void destroy() {
		if (task != null) {
			handler.removeCallbacks(task);
			task = null;
		}
	}
}
