// Stand-in for the Tencent map search SDK's 驾车 route parameters.
package com.tencent.lbssearch.object.param;

public class DrivingParam extends RoutePlanningParam {
}
