/*
 * Builds the "WmStoreList" request from a lat/lng pair and a numeric sortType, and the longer
 * overloads add cateCode and keyword pairs. sortType is converted with Util.number2String, while
 * the other parameters are sent as given. get records method, context and parent and returns the
 * result of initUpdateOne. load calls get and then passes the stored context and parent to
 * ApiManager.Load. set calls get with those three as null and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmStoreList extends ApiUpdate {
	public ApiWmStoreList set(String lat, String lng, Double sortType,
			String cateCode, String keyword) {
		get(null, null, null, lat, lng, sortType, cateCode, keyword);
		return this;
	}

	public UpdateOne get(Context context, Object parent,
			String method, String lat, String lng, Double sortType,
			String cateCode, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("WmStoreList", new String[][] {
				{ "lat", lat }, { "lng", lng },
				{ "sortType", Util.number2String(sortType) },
				{ "cateCode", cateCode }, { "keyword", keyword } });
		return initUpdateOne(updateone);
	}

	public UpdateOne load(Context context, Object parent,
			String method, String lat, String lng, Double sortType,
			String cateCode, String keyword) {
		UpdateOne updateone = get(context, parent, method, lat, lng, sortType,
				cateCode, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}


	/**
	 * The short overload leaves out the cateCode and keyword keys entirely instead of sending them
	 * with null values.
	 */
	public ApiWmStoreList set(String lat, String lng, Double sortType) {
		get(null, null, null, lat, lng, sortType);
		return this;
	}

	public UpdateOne get(Context context, Object parent,
			String method, String lat, String lng, Double sortType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("WmStoreList", new String[][] {
				{ "lat", lat }, { "lng", lng },
				{ "sortType", Util.number2String(sortType) } });
		return initUpdateOne(updateone);
	}

	public UpdateOne load(Context context, Object parent,
			String method, String lat, String lng, Double sortType) {
		UpdateOne updateone = get(context, parent, method, lat, lng, sortType);
		// getContext() and getParent() read back what get just stored, which is why get has to be
		// called on the line before.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}

}
