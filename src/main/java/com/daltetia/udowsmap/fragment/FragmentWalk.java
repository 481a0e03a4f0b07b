package com.daltetia.udowsmap.fragment;

import com.tencent.lbssearch.object.param.WalkingParam;

/**
 * Page of FragmentCheckLine: the route by 步行.
 */
public class FragmentWalk extends RoutePage {
	public FragmentWalk() {
		super("步行", new WalkingParam());
	}
}
