// Stand-in for the framework's Md5: the lower-case hex MD5 of a UTF-8 string.
package com.mdx.framework.commons.verify;

import java.security.MessageDigest;

public class Md5 {
	public static String md5(String s) throws Exception {
		byte[] b = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
		StringBuilder sb = new StringBuilder();
		for (byte x : b) {
			sb.append(String.format("%02x", x & 0xff));
		}
		return sb.toString();
	}
}
