/*
 * Builds and dispatches the "MAddOrder" server request, packing address, goods, quantity and the
 * guige/guigeId pair as name/value string pairs for ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddOrder extends ApiUpdate {

	/**
	 * Stores method, context and parent before building the request, because load reads them back
	 * through getContext and getParent. num is the only number and is converted with
	 * Util.number2String.
	 */
	public UpdateOne get(Context context, Object parent, String method, String addressId, String goodsId, Double num, String guige, String guigeId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MAddOrder", new String[][]{{"addressId", addressId}, {"goodsId", goodsId}, {"num", Util.number2String(num)}, {"guige", guige}, {"guigeId", guigeId}});
		return initUpdateOne(update);
	}

	/**
	 * Dispatches a one-element array holding the request that get just built.
	 */
	public UpdateOne load(Context context, Object parent, String method, String addressId, String goodsId, Double num, String guige, String guigeId) {
		UpdateOne update = get(context, parent, method, addressId, goodsId, num, guige, guigeId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Passes null for context, parent and method, which overwrites any values stored earlier.
	 * Returns this so calls can be chained.
	 */
	public ApiMAddOrder set(String addressId, String goodsId, Double num, String guige, String guigeId) {
		get(null, null, null, addressId, goodsId, num, guige, guigeId);
		return this;
	}
}
