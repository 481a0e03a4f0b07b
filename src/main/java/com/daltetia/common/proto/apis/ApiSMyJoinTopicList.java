/*
 * Builds the "SMyJoinTopicList" request, which carries no parameters; get keeps method, context
 * and parent on this object, load also passes the request to ApiManager, and set builds it with
 * all three null.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSMyJoinTopicList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SMyJoinTopicList", new String[][]{});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne update = get(context, parent, method);
		// Uses the context and parent that get stored a line earlier.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiSMyJoinTopicList set() {
		get(null, null, null);
		return this;
	}
}
