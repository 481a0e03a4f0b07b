// Stand-in for the framework's reply holder: the decoded message, the error code (0 = ok) and the error text.
package com.mdx.framework.server.api;

public class Son {
	private Object build;
	private int error;
	private String msg;
	private String name;

	public Son(String name, int error, String msg, Object build) {
		this.name = name;
		this.error = error;
		this.msg = msg;
		this.build = build;
	}

	public Object getBuild() {
		return build;
	}

	public int getError() {
		return error;
	}

	public String getMsg() {
		return msg;
	}

	public String getName() {
		return name;
	}
}
