/*
 * Builds the "WmStoreDetail" request, its one parameter "id" carrying mid; get stores method,
 * context and parent on this object, load also passes the request to ApiManager, and set builds it
 * with those three null.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmStoreDetail extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("WmStoreDetail", new String[][]{{"id", mid}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne update = get(context, parent, method, mid);
		// getContext and getParent hand back what get stored, so get must come first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiWmStoreDetail set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
