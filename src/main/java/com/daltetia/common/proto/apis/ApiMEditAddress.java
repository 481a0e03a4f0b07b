/*
 * Builds an "MEditAddress" request with seven pairs: area, address, phone, name, postcode, id and
 * isDefault. get stores method, context and parent and initializes the UpdateOne, load follows get
 * with ApiManager.Load, and set fills in the parameters with a null context and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditAddress extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String area, String address, String phone, String name, String postcode, String mid, Double isDefault) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// mid is sent under the key "id", and isDefault, a Double, is turned into a string with
		// Util.number2String; the other five values go through as given.
		UpdateOne update = new UpdateOne("MEditAddress", new String[][]{{"area", area}, {"address", address}, {"phone", phone}, {"name", name}, {"postcode", postcode}, {"id", mid}, {"isDefault", Util.number2String(isDefault)}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String area, String address, String phone, String name, String postcode, String mid, Double isDefault) {
		UpdateOne update = get(context, parent, method, area, address, phone, name, postcode, mid, isDefault);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Six String parameters come before the Double, so a caller who swaps two of them still
	 * compiles and sends values under the wrong keys.
	 */
	public ApiMEditAddress set(String area, String address, String phone, String name, String postcode, String mid, Double isDefault) {
		get(null, null, null, area, address, phone, name, postcode, mid, isDefault);
		return this;
	}
}
