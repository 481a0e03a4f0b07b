// Stand-in for the Tencent map search SDK's 步行 route parameters.
package com.tencent.lbssearch.object.param;

public class WalkingParam extends RoutePlanningParam {
}
