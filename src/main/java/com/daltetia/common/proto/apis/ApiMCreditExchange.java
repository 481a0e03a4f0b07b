/*
 * Builds an "MCreditExchange" request with four string pairs, goodsId, name, phone and address, in
 * that order. get stores method, context and parent and initializes the UpdateOne, load reuses get
 * and sends the update through ApiManager.Load, and set fills in the parameters without a context
 * and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCreditExchange extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String goodsId, String name, String phone, String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The keys are fixed strings. All four values are Strings, so the argument order of get,
		// load and set must stay goodsId, name, phone, address.
		UpdateOne update = new UpdateOne("MCreditExchange", new String[][]{{"goodsId", goodsId}, {"name", name}, {"phone", phone}, {"address", address}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String goodsId, String name, String phone, String address) {
		UpdateOne update = get(context, parent, method, goodsId, name, phone, address);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMCreditExchange set(String goodsId, String name, String phone, String address) {
		get(null, null, null, goodsId, name, phone, address);
		return this;
	}
}
