/*
 * Builds an "MCommentList" request keyed by "goodsId". get records the call context and returns
 * the initialized UpdateOne, load follows get with ApiManager.Load on the stored context and
 * parent, and set fills in only the parameter, returning this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCommentList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String goodsId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MCommentList", new String[][]{{"goodsId", goodsId}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String goodsId) {
		UpdateOne update = get(context, parent, method, goodsId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Context, parent and method are passed as null, so the returned object holds just the goodsId
	 * parameter.
	 */
	public ApiMCommentList set(String goodsId) {
		get(null, null, null, goodsId);
		return this;
	}
}
