/*
 * Builds the "WmEditAddress" request from an address record: coordinates, address text, phone,
 * name and remark, all sent as strings. The two overload families differ only in whether an "id"
 * pair, filled from mId, is sent. In each family get records method, context and parent on this
 * object and returns the result of initUpdateOne. load calls get and then passes that stored
 * context and parent to ApiManager.Load, so the order inside load matters. set calls get with null
 * context, parent and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmEditAddress extends ApiUpdate {
	public ApiWmEditAddress set(String lat, String lng, String address,
			String phone, String name, String remark, String mId) {
		get(null, null, null, lat, lng, address, phone, name, remark, mId);
		return this;
	}

	public UpdateOne get(Context context, Object parent,
			String method, String lat, String lng, String address,
			String phone, String name, String remark, String mId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// mId is sent under the key "id", not "mId", and it is appended after the six address
		// pairs.
		UpdateOne updateone = new UpdateOne("WmEditAddress", new String[][] {
				{ "lat", lat }, { "lng", lng }, { "address", address },
				{ "phone", phone }, { "name", name }, { "remark", remark },
				{ "id", mId } });
		return initUpdateOne(updateone);
	}

	public UpdateOne load(Context context, Object parent,
			String method, String lat, String lng, String address,
			String phone, String name, String remark, String mId) {
		UpdateOne updateone = get(context, parent, method, lat, lng, address,
				phone, name, remark, mId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}

	public ApiWmEditAddress set(String lat, String lng, String address,
			String phone, String name, String remark) {
		get(null, null, null, lat, lng, address, phone, name, remark);
		return this;
	}

	public UpdateOne get(Context context, Object parent,
			String method, String lat, String lng, String address,
			String phone, String name, String remark) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The "id" key is left out entirely here, rather than sent with a null value.
		UpdateOne updateone = new UpdateOne("WmEditAddress", new String[][] {
				{ "lat", lat }, { "lng", lng }, { "address", address },
				{ "phone", phone }, { "name", name }, { "remark", remark } });
		return initUpdateOne(updateone);
	}

	public UpdateOne load(Context context, Object parent,
			String method, String lat, String lng, String address,
			String phone, String name, String remark) {
		UpdateOne updateone = get(context, parent, method, lat, lng, address,
				phone, name, remark);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}


}
