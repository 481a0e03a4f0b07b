/*
 * Sends the "MShareGoods" request with a single "ids" string pair through ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMShareGoods extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String ids) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// ids is sent as one string, exactly as the caller supplies it.
		UpdateOne update = new UpdateOne("MShareGoods", new String[][]{{"ids", ids}});
		return initUpdateOne(update);
	}

	/**
	 * get stores context and parent first, and ApiManager.Load reads them back.
	 */
	public UpdateOne load(Context context, Object parent, String method, String ids) {
		UpdateOne update = get(context, parent, method, ids);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Overwrites method, context and parent with null and returns this.
	 */
	public ApiMShareGoods set(String ids) {
		get(null, null, null, ids);
		return this;
	}
}
