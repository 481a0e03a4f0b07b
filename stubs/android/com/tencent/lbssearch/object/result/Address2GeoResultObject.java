// Stand-in for the Tencent map search SDK's geocoding result.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.Location;

public class Address2GeoResultObject extends BaseObject {
	public ReverseAddressResult result;

	public static class ReverseAddressResult {
		public String title;
		public Location location;
	}
}
