/*
 * Sends the MEditStoreExpress request describing one express option by name, price, full and an
 * isDefault number, in a variant with an id and one without. Each variant has a get that stores
 * method, context and parent and builds the pairs. It also has a load that calls get before
 * dispatching through ApiManager with those stored values, and a set that prepares the request
 * with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditStoreExpress extends ApiUpdate {
	public ApiMEditStoreExpress() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			String name, String price, String full, Double isDefault, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// price and full are passed as strings untouched; only isDefault goes through
		// Util.number2String, and mid goes under the key "id".
		UpdateOne _request = new UpdateOne("MEditStoreExpress", new String[][] {
				{ "name", name }, { "price", price }, { "full", full },
				{ "isDefault", Util.number2String(isDefault) }, { "id", mid } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String name, String price, String full, Double isDefault, String mid) {
		UpdateOne _request2 = get(context, parent, method, name, price, full,
				isDefault, mid);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMEditStoreExpress set(String name, String price, String full,
			Double isDefault, String mid) {
		get(null, null, null, name, price, full, isDefault, mid);
		return this;
	}

	/**
	 * This overload builds the same four pairs but leaves out "id".
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String name, String price, String full, Double isDefault) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne _request = new UpdateOne("MEditStoreExpress", new String[][] {
				{ "name", name }, { "price", price }, { "full", full },
				{ "isDefault", Util.number2String(isDefault) } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String name, String price, String full, Double isDefault) {
		// get must run before ApiManager.Load, because Load reads the context and parent that get
		// set.
		UpdateOne _request2 = get(context, parent, method, name, price, full,
				isDefault);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMEditStoreExpress set(String name, String price, String full,
			Double isDefault) {
		get(null, null, null, name, price, full, isDefault);
		return this;
	}
}
