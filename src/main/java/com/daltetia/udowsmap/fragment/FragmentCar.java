package com.daltetia.udowsmap.fragment;

/**
 * Page of FragmentCheckLine: the route by 驾车.
 */
public class FragmentCar extends RoutePage {
	public FragmentCar() {
		super("驾车");
	}
}
