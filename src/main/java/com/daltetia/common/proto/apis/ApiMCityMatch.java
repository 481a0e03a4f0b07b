/*
 * Builds an "MCityMatch" request carrying one "city" pair. get prepares the UpdateOne and stores
 * method, context and parent, load sends it with those stored values through ApiManager.Load, and
 * set prepares it with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCityMatch extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String city) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MCityMatch", new String[][]{{"city", city}});
		return initUpdateOne(update);
	}

	/**
	 * get must run first inside load, because getContext and getParent return what get has just
	 * set.
	 */
	public UpdateOne load(Context context, Object parent, String method, String city) {
		UpdateOne update = get(context, parent, method, city);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMCityMatch set(String city) {
		get(null, null, null, city);
		return this;
	}
}
