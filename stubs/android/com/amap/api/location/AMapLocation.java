// Stand-in for the AMap location SDK's fix: the device position comes from system properties location.*.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
	private String province, city, district, street, poiName;

	public AMapLocation(String provider) {
		super(provider);
	}

	/** The position set for this run: properties location.lat/lng/province/city/district/street/poi, defaults in Changzhou. */
	public static AMapLocation fromSetting() {
		AMapLocation l = new AMapLocation("lbs");
		l.setLatitude(Double.parseDouble(System.getProperty("location.lat", "31.8105")));
		l.setLongitude(Double.parseDouble(System.getProperty("location.lng", "119.9737")));
		l.province = System.getProperty("location.province", "江苏省");
		l.city = System.getProperty("location.city", "常州市");
		l.district = System.getProperty("location.district", "新北区");
		l.street = System.getProperty("location.street", "龙城大道");
		l.poiName = System.getProperty("location.poi", "常州市民广场");
		l.setTime(System.currentTimeMillis());
		return l;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getStreet() {
		return street;
	}

	public String getPoiName() {
		return poiName;
	}

	public String getAddress() {
		return province + city + district + street + poiName;
	}
}
