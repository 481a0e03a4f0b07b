/*
 * Builds the MSysParamByCode request, passing code under the parameter name code; get stores
 * method, context and parent before initUpdateOne, and load sends the result on its own.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSysParamByCode extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MSysParamByCode", new String[][]{{"code", code}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String code) {
		UpdateOne update = get(context, parent, method, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Builds the request for code with null context, parent and method; nothing is loaded.
	 */
	public ApiMSysParamByCode set(String code) {
		get(null, null, null, code);
		return this;
	}
}
