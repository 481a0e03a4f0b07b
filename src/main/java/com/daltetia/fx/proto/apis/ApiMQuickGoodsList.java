/*
 * Requests "MQuickGoodsList" with a string "type" parameter, dispatched through ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMQuickGoodsList extends ApiUpdate {

	/**
	 * Unlike the Double type in ApiMCreditGoodsList, type here is already a String and is sent
	 * unchanged.
	 */
	public UpdateOne get(Context context, Object parent, String method, String type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MQuickGoodsList", new String[][]{{"type", type}});
		return initUpdateOne(update);
	}

	/**
	 * Builds with get, then sends that one request using the stored context and parent.
	 */
	public UpdateOne load(Context context, Object parent, String method, String type) {
		UpdateOne update = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Sets method, context and parent to null and returns this for chaining.
	 */
	public ApiMQuickGoodsList set(String type) {
		get(null, null, null, type);
		return this;
	}
}
