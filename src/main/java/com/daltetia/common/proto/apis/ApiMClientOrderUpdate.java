/*
 * Sends the MClientOrderUpdate request for one order id, either with express name and number or
 * with only id and type. Each variant has a get that records method, context and parent and then
 * builds the pairs. It also has a load that calls get before ApiManager.Load reads back that
 * context and parent, and a set that prepares the request with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClientOrderUpdate extends ApiUpdate {
	public ApiMClientOrderUpdate() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			String mid, Double type, String expressName, String expressNum) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// mid is sent under the key "id", and the Double type is converted with
		// Util.number2String; expressName and expressNum go through unchanged.
		UpdateOne _request = new UpdateOne("MClientOrderUpdate", new String[][] {
				{ "id", mid }, { "type", Util.number2String(type) },
				{ "expressName", expressName }, { "expressNum", expressNum } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid, Double type, String expressName, String expressNum) {
		UpdateOne _request2 = get(context, parent, method, mid, type,
				expressName, expressNum);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMClientOrderUpdate set(String mid, Double type,
			String expressName, String expressNum) {
		get(null, null, null, mid, type, expressName, expressNum);
		return this;
	}

	/**
	 * Short form: only the id and type pairs are built, so no express keys appear in this request.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String mid, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne _request = new UpdateOne("MClientOrderUpdate",
				new String[][] { { "id", mid },
						{ "type", Util.number2String(type) } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid, Double type) {
		// get must be called first, since it sets the context and parent that Load uses.
		UpdateOne _request2 = get(context, parent, method, mid, type);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMClientOrderUpdate set(String mid, Double type) {
		get(null, null, null, mid, type);
		return this;
	}
}
