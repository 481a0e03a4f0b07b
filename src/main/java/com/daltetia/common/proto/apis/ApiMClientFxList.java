/*
 * Sends the MClientFxList request with numeric type and flag values. get stores method, context
 * and parent on the ApiUpdate base and builds the request, and load calls get before dispatching
 * with the stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClientFxList extends ApiUpdate {
	public ApiMClientFxList() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			Double type, Double flag) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Both Double arguments are turned into strings by Util.number2String, because every
		// request value is a String pair.
		UpdateOne _request = new UpdateOne("MClientFxList", new String[][] {
				{ "type", Util.number2String(type) },
				{ "flag", Util.number2String(flag) } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type, Double flag) {
		UpdateOne _request2 = get(context, parent, method, type, flag);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMClientFxList set(Double type, Double flag) {
		get(null, null, null, type, flag);
		return this;
	}
}
