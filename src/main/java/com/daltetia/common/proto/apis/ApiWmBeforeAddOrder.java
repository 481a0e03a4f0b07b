/*
 * Builds the "WmBeforeAddOrder" request from a store id and a lat/lng pair, with menus passed
 * beside the string pairs rather than inside them. get records method, context and parent on this
 * object before it initialises the request. load runs get and then hands the stored context and
 * parent to ApiManager.Load. set calls get with all three as null and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmBeforeAddOrder extends ApiUpdate {
	public ApiWmBeforeAddOrder set(String storeId, String lat, String lng,
			Object menus) {
		get(null, null, null, storeId, lat, lng, menus);
		return this;
	}

	public UpdateOne get(Context context, Object parent,
			String method, String storeId, String lat, String lng, Object menus) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("WmBeforeAddOrder", new String[][] {
				{ "storeId", storeId }, { "lat", lat }, { "lng", lng } }, menus);
		return initUpdateOne(updateone);
	}

	public UpdateOne load(Context context, Object parent,
			String method, String storeId, String lat, String lng, Object menus) {
		UpdateOne updateone = get(context, parent, method, storeId, lat, lng,
				menus);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}

}
