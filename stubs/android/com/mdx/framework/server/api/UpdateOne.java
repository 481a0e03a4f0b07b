// Stand-in for the framework's request record: one request name, its key/value pairs and an optional body message.
package com.mdx.framework.server.api;

public class UpdateOne {
	private String name;
	private String[][] params;
	private Object body;
	ApiUpdate api;

	public UpdateOne(String name, String[][] params) {
		this(name, params, null);
	}

	public UpdateOne(String name, String[][] params, Object body) {
		this.name = name;
		this.params = params == null ? new String[][]{} : params;
		this.body = body;
	}

	public String getName() {
		return name;
	}

	public String[][] getParams() {
		return params;
	}

	public Object getBody() {
		return body;
	}

	public ApiUpdate getApi() {
		return api;
	}
}
