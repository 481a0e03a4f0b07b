// Stand-in for the Tencent map search SDK's 公交 route parameters.
package com.tencent.lbssearch.object.param;

public class TransitParam extends RoutePlanningParam {
}
