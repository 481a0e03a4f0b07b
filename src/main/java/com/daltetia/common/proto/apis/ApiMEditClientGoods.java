/*
 * Sends the MEditClientGoods request with an ids string and a numeric type. get builds the request
 * after storing method, context and parent, load adds dispatch through ApiManager, and set
 * prepares it for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditClientGoods extends ApiUpdate {
	public ApiMEditClientGoods() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			String ids, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// ids is passed as one string without being split, and type becomes a string via
		// Util.number2String.
		UpdateOne _request = new UpdateOne("MEditClientGoods", new String[][] {
				{ "ids", ids }, { "type", Util.number2String(type) } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String ids, Double type) {
		UpdateOne _request2 = get(context, parent, method, ids, type);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMEditClientGoods set(String ids, Double type) {
		get(null, null, null, ids, type);
		return this;
	}
}
