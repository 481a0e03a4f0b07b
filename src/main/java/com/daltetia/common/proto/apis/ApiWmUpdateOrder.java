/*
 * Prepares the "WmUpdateOrder" request in two forms: type and id only, or those two plus a reason
 * field. Each form has its own get, load and set, and load and set call the get with the same
 * number of arguments.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmUpdateOrder extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double type, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("WmUpdateOrder", new String[][]{{"type", Util.number2String(type)}, {"id", mid}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, Double type, String mid) {
		UpdateOne update = get(context, parent, method, type, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiWmUpdateOrder set(Double type, String mid) {
		get(null, null, null, type, mid);
		return this;
	}

	/**
	 * Same as the shorter get, but appends a third pair, "reason", after type and id.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type, String mid, String reason) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("WmUpdateOrder", new String[][]{{"type", Util.number2String(type)}, {"id", mid}, {"reason", reason}});
		return initUpdateOne(update);
	}

	/**
	 * Java picks this overload only when a reason argument is given; the shorter load builds a
	 * table with no reason key at all.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double type, String mid, String reason) {
		UpdateOne update = get(context, parent, method, type, mid, reason);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Calling this with a null reason still puts a reason pair in the table, unlike the
	 * two-argument set.
	 */
	public ApiWmUpdateOrder set(Double type, String mid, String reason) {
		get(null, null, null, type, mid, reason);
		return this;
	}
}
