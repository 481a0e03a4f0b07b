package com.daltetia.udowsmap;

/**
 * The route module's shared state.
 */
public class F {
	/** True while the route shows from → go as given; the swap button flips it. */
	public static boolean isChange = true;
}
