/*
 * Requests "MMyOrderList" filtered by a numeric state, which is sent as a string pair through
 * ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyOrderList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// state is converted with Util.number2String before it is paired with the key "state".
		UpdateOne update = new UpdateOne("MMyOrderList", new String[][]{{"state", Util.number2String(state)}});
		return initUpdateOne(update);
	}

	/**
	 * Builds through get, then hands the single request to ApiManager.Load with the stored context
	 * and parent.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double state) {
		UpdateOne update = get(context, parent, method, state);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Passes null for method, context and parent and returns this.
	 */
	public ApiMMyOrderList set(Double state) {
		get(null, null, null, state);
		return this;
	}
}
