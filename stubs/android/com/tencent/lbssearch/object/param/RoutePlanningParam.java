// Stand-in for the Tencent map search SDK's route parameters: the two ends of a route.
package com.tencent.lbssearch.object.param;

import com.tencent.lbssearch.object.Location;

public class RoutePlanningParam {
	public Location from;
	public Location to;

	public RoutePlanningParam from(Location from) {
		this.from = from;
		return this;
	}

	public RoutePlanningParam to(Location to) {
		this.to = to;
		return this;
	}
}
