/*
 * Sends the MClientGoodsList request in two shapes: one with type, isNew and cateCode, and a
 * shorter one with type only. Each shape has a get that stores method, context and parent and
 * builds the request. Each also has a load that calls that get before dispatching through
 * ApiManager, and a set that prepares the request without context and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClientGoodsList extends ApiUpdate {
	public ApiMClientGoodsList() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			Double type, Double isNew, String cateCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The numeric filters are converted with Util.number2String; cateCode is passed through as
		// given.
		UpdateOne _request = new UpdateOne("MClientGoodsList", new String[][] {
				{ "type", Util.number2String(type) },
				{ "isNew", Util.number2String(isNew) },
				{ "cateCode", cateCode } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type, Double isNew, String cateCode) {
		UpdateOne _request2 = get(context, parent, method, type, isNew,
				cateCode);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMClientGoodsList set(Double type, Double isNew, String cateCode) {
		get(null, null, null, type, isNew, cateCode);
		return this;
	}

	/**
	 * This overload sends a single "type" pair, so isNew and cateCode are absent from the request
	 * rather than sent empty.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne _request = new UpdateOne("MClientGoodsList",
				new String[][] { { "type", Util.number2String(type) } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type) {
		UpdateOne _request2 = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	/**
	 * set returns this for chaining; the UpdateOne from get is not kept here.
	 */
	public ApiMClientGoodsList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
