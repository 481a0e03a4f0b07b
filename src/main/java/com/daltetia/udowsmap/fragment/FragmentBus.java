package com.daltetia.udowsmap.fragment;

import com.tencent.lbssearch.object.param.TransitParam;

/**
 * Page of FragmentCheckLine: the route by 公交.
 */
public class FragmentBus extends RoutePage {
	public FragmentBus() {
		super("公交", new TransitParam());
	}
}
