// Stand-in for the framework's configuration: the server base URL, from system property server.uri (default: this machine).
package com.mdx.framework.config;

public class BaseConfig {
	public static String getUri() {
		return System.getProperty("server.uri", "http://127.0.0.1:8090");
	}
}
