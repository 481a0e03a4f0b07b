/*
 * Builds the SDelCircle request carrying one id pair. get stores mark, context and parent before
 * wrapping it, and load calls get first so that ApiManager.Load receives those stored values.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSDelCircle extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark, String id) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("SDelCircle", new String[][] { { "id",
				id } });
		return initUpdateOne(updateOne);
	}

	/**
	 * Returns the UpdateOne that get built, after handing it to ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, String mark, String id) {
		UpdateOne updateOne = get(context, parent, mark, id);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSDelCircle set(String id) {
		get(null, null, null, id);
		return this;
	}
}
