/*
 * Prepares and sends the MClientChangePrice request. get fills the pairs, load also dispatches
 * through ApiManager, and set prepares the request with null context, parent and method, returning
 * this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientChangePrice extends ApiUpdate {
	public ApiMClientChangePrice() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			String mid, String price) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The mid argument is sent under the key "id", not "mid".
		UpdateOne _request = new UpdateOne("MClientChangePrice",
				new String[][] { { "id", mid }, { "price", price } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid, String price) {
		UpdateOne _request2 = get(context, parent, method, mid, price);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMClientChangePrice set(String mid, String price) {
		get(null, null, null, mid, price);
		return this;
	}
}
