/*
 * Builds the MStoreOrderList request with a numeric state and an optional code. state arrives as a
 * Double and Util.number2String turns it into the string value, while code is passed through as
 * given. Each get stores mark, context and parent so that its load can read them back when calling
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreOrderList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			Double state, String code) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MStoreOrderList", new String[][] {
				{ "state", Util.number2String(state) },
				{ "code", code } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			Double state, String code) {
		UpdateOne updateOne = get(context, parent, mark, state, code);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMStoreOrderList set(Double state, String code) {
		get(null, null, null, state, code);
		return this;
	}

	/**
	 * This overload sends only the state pair; code is omitted from the array, not sent empty.
	 */
	public UpdateOne get(Context context, Object parent, String mark,
			Double state) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MStoreOrderList",
				new String[][] { { "state", Util.number2String(state) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			Double state) {
		UpdateOne updateOne = get(context, parent, mark, state);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Returns this for chaining, with null context, parent and mark.
	 */
	public ApiMStoreOrderList set(Double state) {
		get(null, null, null, state);
		return this;
	}
}
