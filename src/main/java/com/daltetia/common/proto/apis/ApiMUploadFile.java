/*
 * Prepares the "MUploadFile" request, which has no key-value parameters and carries the file
 * object as its payload; load builds and submits it, and set builds it without context.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUploadFile extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Object file) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The file goes in as the constructor's third argument, not in the parameter table.
		UpdateOne update = new UpdateOne("MUploadFile", new String[][]{}, file);
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, Object file) {
		UpdateOne update = get(context, parent, method, file);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMUploadFile set(Object file) {
		get(null, null, null, file);
		return this;
	}
}
