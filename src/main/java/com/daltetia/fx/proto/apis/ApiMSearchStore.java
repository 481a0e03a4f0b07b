/*
 * Sends the "MSearchStore" request with one "keyword" string pair through ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSearchStore extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// keyword is passed as given, with no conversion or trimming.
		UpdateOne update = new UpdateOne("MSearchStore", new String[][]{{"keyword", keyword}});
		return initUpdateOne(update);
	}

	/**
	 * Builds through get, then dispatches the single request with the stored context and parent.
	 */
	public UpdateOne load(Context context, Object parent, String method, String keyword) {
		UpdateOne update = get(context, parent, method, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Sets method, context and parent to null and returns this for chaining.
	 */
	public ApiMSearchStore set(String keyword) {
		get(null, null, null, keyword);
		return this;
	}
}
