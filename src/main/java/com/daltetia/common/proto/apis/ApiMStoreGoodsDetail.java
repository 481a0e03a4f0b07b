/*
 * Builds the MStoreGoodsDetail request carrying one id pair. get stores mark, context and parent,
 * then wraps the pair; load calls get and hands the result to ApiManager.Load using the stored
 * context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreGoodsDetail extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark, String id) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MStoreGoodsDetail", new String[][] { { "id", id, },
		});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String id) {
		UpdateOne updateOne = get(context, parent, mark, id);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Context, parent and mark go in as null, and this is returned for chaining.
	 */
	public ApiMStoreGoodsDetail set(String id) {
		get(null, null, null, id);
		return this;
	}
}
