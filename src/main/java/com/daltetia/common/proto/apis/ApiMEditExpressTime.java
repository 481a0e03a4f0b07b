/*
 * Sends the MEditExpressTime request with a begin and end time, optionally with an id. In both
 * variants get stores method, context and parent and builds the pairs, and load calls get so that
 * ApiManager.Load can read those stored values. set prepares the request with null context, parent
 * and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMEditExpressTime extends ApiUpdate {
	public ApiMEditExpressTime() {
		super();
	}

	public UpdateOne get(Context context, Object parent, String method,
			String beginTime, String endTime, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The times are passed through as strings without parsing, and mid is sent under the key
		// "id".
		UpdateOne _request = new UpdateOne("MEditExpressTime", new String[][] {
				{ "beginTime", beginTime }, { "endTime", endTime },
				{ "id", mid } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String beginTime, String endTime, String mid) {
		UpdateOne _request2 = get(context, parent, method, beginTime, endTime,
				mid);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	public ApiMEditExpressTime set(String beginTime, String endTime, String mid) {
		get(null, null, null, beginTime, endTime, mid);
		return this;
	}

	/**
	 * Without mid, the request holds only beginTime and endTime and has no "id" pair at all.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String beginTime, String endTime) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne _request = new UpdateOne("MEditExpressTime",
				new String[][] { { "beginTime", beginTime },
						{ "endTime", endTime } });
		return initUpdateOne(_request);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String beginTime, String endTime) {
		UpdateOne _request2 = get(context, parent, method, beginTime, endTime);
		ApiManager.Load(getContext(), getParent(), _request2);
		return _request2;
	}

	/**
	 * The returned UpdateOne is discarded; set only returns this.
	 */
	public ApiMEditExpressTime set(String beginTime, String endTime) {
		get(null, null, null, beginTime, endTime);
		return this;
	}
}
