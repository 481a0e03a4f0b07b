package com.daltetia.udowsmap.fragment;

/**
 * Page of FragmentCheckLine: the route by 步行.
 */
public class FragmentWalk extends RoutePage {
	public FragmentWalk() {
		super("步行");
	}
}
