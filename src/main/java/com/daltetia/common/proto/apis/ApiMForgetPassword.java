/*
 * Prepares the "MForgetPassword" request from four strings, mobile, code, password and device,
 * each under a key of the same name; load hands on the request that get returns.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMForgetPassword extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mobile, String code, String password, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MForgetPassword", new String[][]{{"mobile", mobile}, {"code", code}, {"password", password}, {"device", device}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String mobile, String code, String password, String device) {
		UpdateOne update = get(context, parent, method, mobile, code, password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Passes null for context, parent and method, so the wrapper's stored values are null until
	 * get or load runs again; the request built here is discarded.
	 */
	public ApiMForgetPassword set(String mobile, String code, String password, String device) {
		get(null, null, null, mobile, code, password, device);
		return this;
	}
}
