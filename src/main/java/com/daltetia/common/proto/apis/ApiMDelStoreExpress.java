/*
 * Sends the MDelStoreExpress request carrying one id. load depends on get having stored the
 * context and parent that ApiManager.Load reads back, while set builds the request with nulls and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelStoreExpress extends ApiUpdate {
	public ApiMDelStoreExpress() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// mid is mapped to the request key "id".
		UpdateOne _request = new UpdateOne("MDelStoreExpress",
				new String[][] { { "id", mid } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid) {
		UpdateOne _request2 = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMDelStoreExpress set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
