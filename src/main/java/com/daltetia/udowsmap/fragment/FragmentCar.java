package com.daltetia.udowsmap.fragment;

import com.tencent.lbssearch.object.param.DrivingParam;

/**
 * Page of FragmentCheckLine: the route by 驾车.
 */
public class FragmentCar extends RoutePage {
	public FragmentCar() {
		super("驾车", new DrivingParam());
	}
}
