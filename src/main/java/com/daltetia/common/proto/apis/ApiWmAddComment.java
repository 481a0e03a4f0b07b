/*
 * get records the callback method, context and parent and builds the request with an empty
 * parameter table, and load hands that one request to ApiManager; there is no set method here.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds the "WmAddComment" request: the ratings of one order, a WmCartCommentList, travel as the
 * body.
 */
public class ApiWmAddComment extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Object comment) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The comment object goes in as the third constructor argument, so no key-value parameters
		// are sent.
		UpdateOne updateone = new UpdateOne("WmAddComment", new String[][] {}, comment);
		return initUpdateOne(updateone);
	}

	public UpdateOne load(Context context, Object parent, String method, Object comment) {
		UpdateOne updateone = get(context, parent, method, comment);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}
}
