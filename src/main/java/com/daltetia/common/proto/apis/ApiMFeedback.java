/*
 * Builds the "MFeedback" request, whose only parameter is the content text; get prepares it, load
 * prepares it and hands it to ApiManager, and set prepares it with no context.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMFeedback extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MFeedback", new String[][]{{"content", content}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String content) {
		UpdateOne update = get(context, parent, method, content);
		// Context and parent are read back only after get has stored them, so get has to run
		// first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMFeedback set(String content) {
		get(null, null, null, content);
		return this;
	}
}
