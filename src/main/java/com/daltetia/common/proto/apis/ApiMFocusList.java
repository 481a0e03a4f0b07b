/*
 * Prepares the "MFocusList" request from an area code and a numeric type; load sends what get
 * builds, and set builds it alone and returns the wrapper for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMFocusList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String areaCode, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The Double type is turned into text by Util.number2String, while areaCode goes in as
		// given, after areaCode in key order.
		UpdateOne update = new UpdateOne("MFocusList", new String[][]{{"areaCode", areaCode}, {"type", Util.number2String(type)}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String areaCode, Double type) {
		UpdateOne update = get(context, parent, method, areaCode, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMFocusList set(String areaCode, Double type) {
		get(null, null, null, areaCode, type);
		return this;
	}
}
