package com.daltetia.psocial.util;

import com.mdx.framework.config.BaseConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signed GET requests to the place search service: parameters in key order, with sign =
 * SHA-1(appKey + each key and value + secret) in upper-case hex. The service's path is asked of
 * the server the app is set to (BaseConfig.getUri()).
 */
public class DemoApiTool {

	/** The reply body, or "" when the request fails. */
	public static String requestApi(String apiUrl, String appKey, String secret, Map<String, String> params) {
		HttpURLConnection conn = null;
		try {
			TreeMap<String, String> sorted = new TreeMap<String, String>(params);
			StringBuilder sign = new StringBuilder(appKey);
			StringBuilder query = new StringBuilder();
			for (Map.Entry<String, String> e : sorted.entrySet()) {
				sign.append(e.getKey()).append(e.getValue());
				query.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
			}
			sign.append(secret);
			query.append("appkey=").append(appKey).append("&sign=").append(sha1(sign.toString()));
			conn = (HttpURLConnection) new URL(BaseConfig.getUri() + new URL(apiUrl).getPath() + "?" + query).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static String sha1(String s) throws Exception {
		byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"));
		StringBuilder sb = new StringBuilder();
		for (byte b : d) {
			sb.append(String.format("%02X", b & 0xff));
		}
		return sb.toString();
	}
}
