// Stand-in for the framework's error message passed to an ErrorPrompt.
package com.mdx.framework.server.api;

public class ErrorMsg {
	public String value;

	public ErrorMsg(String value) {
		this.value = value;
	}
}
