/*
 * Sends the MForgetStorePassword request with phone, code, password and device, and in one variant
 * a cid as well. Each variant has a get that records method, context and parent and builds the
 * string pairs. It also has a load that calls get first so ApiManager.Load finds the context and
 * parent, and a set that prepares the request with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMForgetStorePassword extends ApiUpdate {
	public ApiMForgetStorePassword() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			String phone, String code, String password, String device,
			String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// All five values are sent as given, under keys matching the parameter names.
		UpdateOne _request = new UpdateOne("MForgetStorePassword",
				new String[][] { { "phone", phone }, { "code", code },
						{ "password", password }, { "device", device },
						{ "cid", cid } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String phone, String code, String password, String device,
			String cid) {
		UpdateOne _request2 = get(context, parent, method, phone, code,
				password, device, cid);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMForgetStorePassword set(String phone, String code,
			String password, String device, String cid) {
		get(null, null, null, phone, code, password, device, cid);
		return this;
	}

	/**
	 * Four-argument form: the same pairs without cid, so no "cid" key is sent.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String phone, String code, String password, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne _request = new UpdateOne("MForgetStorePassword",
				new String[][] { { "phone", phone }, { "code", code },
						{ "password", password }, { "device", device } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String phone, String code, String password, String device) {
		UpdateOne _request2 = get(context, parent, method, phone, code,
				password, device);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	/**
	 * set keeps only this; the UpdateOne that get returns is dropped.
	 */
	public ApiMForgetStorePassword set(String phone, String code,
			String password, String device) {
		get(null, null, null, phone, code, password, device);
		return this;
	}
}
