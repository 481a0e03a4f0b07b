/*
 * Builds and can send the MShopCartList request, which takes no parameters. get stores method,
 * context and parent in the inherited ApiUpdate state, then finishes the new UpdateOne through
 * initUpdateOne.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMShopCartList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MShopCartList", new String[][]{});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne update = get(context, parent, method);
		// Context and parent are read back from what get just stored, so get has to run first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMShopCartList set() {
		get(null, null, null);
		return this;
	}
}
