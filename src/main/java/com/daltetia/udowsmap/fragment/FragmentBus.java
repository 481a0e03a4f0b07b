package com.daltetia.udowsmap.fragment;

/**
 * Page of FragmentCheckLine: the route by 公交.
 */
public class FragmentBus extends RoutePage {
	public FragmentBus() {
		super("公交");
	}
}
