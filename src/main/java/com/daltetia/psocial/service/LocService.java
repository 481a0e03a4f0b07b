/*
 * Registers for location updates with the AMap location proxy when created and writes each fix
 * into static fields of F, where other code reads the last position. Updates stop when the service
 * is destroyed; until the first fix, F keeps what it held before.
 */
package com.daltetia.psocial.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.daltetia.psocial.F;

/**
 * Keeps F.latitude, F.longitude and F.locationAddress at the device's position while it runs.
 */
public class LocService extends Service implements AMapLocationListener {
	private LocationManagerProxy mLocationManagerProxy;

	@Override
	public void onCreate() {
		super.onCreate();
		mLocationManagerProxy = LocationManagerProxy.getInstance(this);
		// Asks the lbs provider for updates with a minimum gap of 60 * 1000 = 60,000 ms and a
		// minimum move of 15 metres.
		mLocationManagerProxy.requestLocationUpdates("lbs", 60 * 1000, 15, this);
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// A null fix is skipped, so the last good position stays in F.
		if (location == null) {
			return;
		}
		F.latitude = location.getLatitude();
		F.longitude = location.getLongitude();
		F.locationAddress = location.getAddress();
	}

	@Override
	public void onDestroy() {
		mLocationManagerProxy.destroy();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * The listener interface also carries the plain Android callbacks; only the AMapLocation one
	 * updates F.
	 */
	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
