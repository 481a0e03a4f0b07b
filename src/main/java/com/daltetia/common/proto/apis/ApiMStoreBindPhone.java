/*
 * Sends the MStoreBindPhone request with phone and code pairs. get stores method, context and
 * parent and builds the request, load calls get and then dispatches through ApiManager, and set
 * prepares it with nulls for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreBindPhone extends ApiUpdate {
	public ApiMStoreBindPhone() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			String phone, String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne _request = new UpdateOne("MStoreBindPhone", new String[][] {
				{ "phone", phone }, { "code", code } });
		return initUpdateOne(_request);
	}

	/**
	 * Order matters here: ApiManager.Load reads the context and parent that get has just stored.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String phone, String code) {
		UpdateOne _request2 = get(context, parent, method, phone, code);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMStoreBindPhone set(String phone, String code) {
		get(null, null, null, phone, code);
		return this;
	}
}
