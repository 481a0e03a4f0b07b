// Stand-in for the Baidu location SDK's fix (a device service).
package com.baidu.location;

/**
 * Holds only position, city and district, unlike Baidu's richer fix.
 */
public class BDLocation {
	private final double latitude, longitude;
	private final String city, district;

	BDLocation(double latitude, double longitude, String city, String district) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.city = city;
		this.district = district;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}
}
