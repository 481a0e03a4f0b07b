/*
 * Builds the SEditCirclePraise request from an id and a numeric type. get stores mark, context and
 * parent, and load reads them back for ApiManager.Load, then returns the same UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSEditCirclePraise extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			String id, Double type) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		// type is a Double that Util.number2String converts into the string value; id passes
		// through unchanged.
		UpdateOne updateOne = new UpdateOne("SEditCirclePraise", new String[][] {
				{ "id", id },
				{ "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String id, Double type) {
		UpdateOne updateOne = get(context, parent, mark, id, type);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSEditCirclePraise set(String id, Double type) {
		get(null, null, null, id, type);
		return this;
	}
}
