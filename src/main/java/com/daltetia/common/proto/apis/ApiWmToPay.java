/*
 * Builds the "WmToPay" request from an id and two numeric values. get records method, context and
 * parent, sends mId under the key "id" and converts userMoney and type with Util.number2String.
 * load calls get and then passes the stored context and parent to ApiManager.Load, and set calls
 * get with those three as null and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmToPay extends ApiUpdate {
	public ApiWmToPay set(String mId, Double userMoney, Double type) {
		get(null, null, null, mId, userMoney, type);
		return this;
	}

	public UpdateOne get(Context context, Object parent,
			String method, String mId, Double userMoney, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("WmToPay", new String[][] {
				{ "id", mId }, { "userMoney", Util.number2String(userMoney) },
				{ "type", Util.number2String(type) } });
		return initUpdateOne(updateone);
	}

	public UpdateOne load(Context context, Object parent,
			String method, String mId, Double userMoney, Double type) {
		UpdateOne updateone = get(context, parent, method, mId, userMoney, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}

}
