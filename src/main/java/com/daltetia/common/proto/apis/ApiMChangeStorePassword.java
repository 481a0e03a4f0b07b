/*
 * Builds and sends the MChangeStorePassword request, carrying oldPwd and newPwd as named string
 * pairs. get prepares the request, load prepares it and dispatches it through ApiManager, and set
 * prepares it with no context.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMChangeStorePassword extends ApiUpdate {
	public ApiMChangeStorePassword() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			String oldPwd, String newPwd) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne _request = new UpdateOne("MChangeStorePassword",
				new String[][] { { "oldPwd", oldPwd }, { "newPwd", newPwd } });
		return initUpdateOne(_request);
	}

	/**
	 * get must run first, because ApiManager.Load reads the context and parent that get stored on
	 * the base class.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String oldPwd, String newPwd) {
		UpdateOne _request2 = get(context, parent, method, oldPwd, newPwd);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMChangeStorePassword set(String oldPwd, String newPwd) {
		get(null, null, null, oldPwd, newPwd);
		return this;
	}
}
