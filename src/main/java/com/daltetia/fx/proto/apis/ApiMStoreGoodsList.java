/*
 * Builds the MStoreGoodsList request in two shapes: id and type, or id, type, cateCode and
 * sortType. Each get records method, context and parent and hands its UpdateOne to initUpdateOne,
 * each load builds through the matching get and sends that request alone, and each set builds with
 * null context, parent and method and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreGoodsList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mid, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// type is a Double, so Util.number2String turns it to text, since every request parameter
		// is a String.
		UpdateOne update = new UpdateOne("MStoreGoodsList", new String[][]{{"id", mid}, {"type", Util.number2String(type)}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, Double type) {
		UpdateOne update = get(context, parent, method, mid, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMStoreGoodsList set(String mid, Double type) {
		get(null, null, null, mid, type);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method, String mid, Double type, String cateCode, Double sortType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Extends the short form's id and type with cateCode as given and sortType converted the
		// same way as type.
		UpdateOne update = new UpdateOne("MStoreGoodsList", new String[][]{{"id", mid}, {"type", Util.number2String(type)}, {"cateCode", cateCode}, {"sortType", Util.number2String(sortType)}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, Double type, String cateCode, Double sortType) {
		UpdateOne update = get(context, parent, method, mid, type, cateCode, sortType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMStoreGoodsList set(String mid, Double type, String cateCode, Double sortType) {
		get(null, null, null, mid, type, cateCode, sortType);
		return this;
	}
}
