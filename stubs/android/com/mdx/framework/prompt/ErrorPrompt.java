// Stand-in for the framework's pluggable error display.
package com.mdx.framework.prompt;

import com.mdx.framework.server.api.ErrorMsg;

public interface ErrorPrompt {
	void setMsg(ErrorMsg msg);

	void show();

	void dismiss();
}
