// Stand-in for the Tencent map search SDK's coordinate.
package com.tencent.lbssearch.object;

public class Location {
	public double lat;
	public double lng;

	public Location(double lat, double lng) {
		this.lat = lat;
		this.lng = lng;
	}

	@Override
	public String toString() {
		return lat + "," + lng;
	}
}
