// Stand-in for the Tencent map search SDK's route result: routes with distance (m), duration (min) and steps.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

import java.util.List;

public class RoutePlanningObject extends BaseObject {
	public List<Route> routes;

	public static class Route {
		public float distance;
		public float duration;
		public List<Step> steps;
	}

	public static class Step {
		public String instruction;
		public float distance;
	}
}
