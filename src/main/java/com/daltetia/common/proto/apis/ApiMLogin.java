/*
 * Prepares the "MLogin" request from mobile, password and device strings; get stores the callback
 * method, context and parent before building, and load then submits the request with that stored
 * context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMLogin extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mobile, String password, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MLogin", new String[][]{{"mobile", mobile}, {"password", password}, {"device", device}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String mobile, String password, String device) {
		UpdateOne update = get(context, parent, method, mobile, password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * set clears context, parent and method to null, drops the request it builds and returns this
	 * wrapper.
	 */
	public ApiMLogin set(String mobile, String password, String device) {
		get(null, null, null, mobile, password, device);
		return this;
	}
}
