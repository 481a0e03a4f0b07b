/*
 * Builds the SEditFriend request from a numeric type and an id, in that parameter order. get
 * stores mark, context and parent, and load reads them back for ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSEditFriend extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			Double type, String id) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		// type goes through Util.number2String to become a string value, and id is sent as given.
		UpdateOne updateOne = new UpdateOne("SEditFriend", new String[][] {
				{ "type", Util.number2String(type) },
				{ "id", id } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			Double type, String id) {
		UpdateOne updateOne = get(context, parent, mark, type, id);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSEditFriend set(Double type, String id) {
		get(null, null, null, type, id);
		return this;
	}
}
