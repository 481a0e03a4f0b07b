/*
 * Sends the "MEditCollect" request with a numeric type, an id and a numeric action, each as a
 * string pair, through ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditCollect extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double type, String mid, Double action) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The mid argument travels under the key "id". type and action both go through
		// Util.number2String.
		UpdateOne update = new UpdateOne("MEditCollect", new String[][]{{"type", Util.number2String(type)}, {"id", mid}, {"action", Util.number2String(action)}});
		return initUpdateOne(update);
	}

	/**
	 * get must come first, since ApiManager.Load reads the context and parent it stores.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double type, String mid, Double action) {
		UpdateOne update = get(context, parent, method, type, mid, action);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Overwrites method, context and parent with null, then returns this.
	 */
	public ApiMEditCollect set(Double type, String mid, Double action) {
		get(null, null, null, type, mid, action);
		return this;
	}
}
