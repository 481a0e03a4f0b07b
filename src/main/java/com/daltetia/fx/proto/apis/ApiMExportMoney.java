/*
 * Sends the "MExportMoney" request with platform, account, a numeric total and username as string
 * pairs through ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMExportMoney extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String platform, String account, Double total, String username) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// total is the only number and is rendered with Util.number2String. The other three
		// strings are sent as given, in the order platform, account, total, username.
		UpdateOne update = new UpdateOne("MExportMoney", new String[][]{{"platform", platform}, {"account", account}, {"total", Util.number2String(total)}, {"username", username}});
		return initUpdateOne(update);
	}

	/**
	 * Relies on get having stored context and parent, which ApiManager.Load then reads back.
	 */
	public UpdateOne load(Context context, Object parent, String method, String platform, String account, Double total, String username) {
		UpdateOne update = get(context, parent, method, platform, account, total, username);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Clears method, context and parent to null while building, then returns this for chaining.
	 */
	public ApiMExportMoney set(String platform, String account, Double total, String username) {
		get(null, null, null, platform, account, total, username);
		return this;
	}
}
