/*
 * Builds the MStoreCategoryList request with two parameters, id from mid and parent from mparent;
 * get records method, context and parent first, and load then sends the built request through
 * ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreCategoryList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mid, String mparent) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The request parameter named parent carries mparent; the parent object goes only to
		// setParent.
		UpdateOne update = new UpdateOne("MStoreCategoryList", new String[][]{{"id", mid}, {"parent", mparent}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, String mparent) {
		UpdateOne update = get(context, parent, method, mid, mparent);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMStoreCategoryList set(String mid, String mparent) {
		get(null, null, null, mid, mparent);
		return this;
	}
}
