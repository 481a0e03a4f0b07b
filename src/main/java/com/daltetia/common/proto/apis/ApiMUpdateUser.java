/*
 * Prepares the "MUpdateUser" request with nickName, headImg and sex, all as strings; get builds
 * it, load builds and submits it, and set builds it without context and returns this wrapper.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateUser extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String nickName, String headImg, String sex) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// sex goes in as the string the caller gives; no number conversion happens here, unlike
		// the Double fields elsewhere.
		UpdateOne update = new UpdateOne("MUpdateUser", new String[][]{{"nickName", nickName}, {"headImg", headImg}, {"sex", sex}});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String nickName, String headImg, String sex) {
		UpdateOne update = get(context, parent, method, nickName, headImg, sex);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	public ApiMUpdateUser set(String nickName, String headImg, String sex) {
		get(null, null, null, nickName, headImg, sex);
		return this;
	}
}
