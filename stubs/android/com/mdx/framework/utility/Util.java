// Stand-in for the framework's Util: number2String turns a numeric request parameter into text.
package com.mdx.framework.utility;

public class Util {
	public static String number2String(Double d) {
		if (d == null) {
			return null;
		}
		if (d == Math.rint(d) && !Double.isInfinite(d)) {
			return String.valueOf(d.longValue());
		}
		return String.valueOf(d);
	}
}
