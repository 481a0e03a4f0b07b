/*
 * Prepares the "MRegist" request from six strings, mobile, code, password, device, cid and
 * promoCode, placed in that order under keys of the same names; get builds it, load submits it,
 * and set builds it without context.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMRegist extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mobile, String code, String password, String device, String cid, String promoCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MRegist", new String[][]{{"mobile", mobile}, {"code", code}, {"password", password}, {"device", device}, {"cid", cid}, {"promoCode", promoCode}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String mobile, String code, String password, String device, String cid, String promoCode) {
		UpdateOne update = get(context, parent, method, mobile, code, password, device, cid, promoCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Arguments are forwarded in the order get declares them; swapping two of these same-typed
	 * strings would still compile but send values under the wrong keys.
	 */
	public ApiMRegist set(String mobile, String code, String password, String device, String cid, String promoCode) {
		get(null, null, null, mobile, code, password, device, cid, promoCode);
		return this;
	}
}
