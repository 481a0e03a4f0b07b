/*
 * Prepares the "MGetMobileMsg" request for a mobile number and a numeric type; get builds it, load
 * builds and submits it in one call, and set builds it and returns this wrapper.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetMobileMsg extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mobile, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// type is a Double, so Util.number2String turns it into text before it is paired with its
		// key.
		UpdateOne update = new UpdateOne("MGetMobileMsg", new String[][]{{"mobile", mobile}, {"type", Util.number2String(type)}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String mobile, Double type) {
		UpdateOne update = get(context, parent, method, mobile, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMGetMobileMsg set(String mobile, Double type) {
		get(null, null, null, mobile, type);
		return this;
	}
}
