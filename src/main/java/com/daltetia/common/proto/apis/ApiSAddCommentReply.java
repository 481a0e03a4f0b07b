/*
 * Builds the SAddCommentReply request from id and content, with targetId as an optional third
 * pair. Both get overloads store mark, context and parent before wrapping the pairs. That lets the
 * matching load read them back for ApiManager.Load and return the same UpdateOne. The set
 * overloads pass null for context, parent and mark and return this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddCommentReply extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			String id, String content, String targetId) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("SAddCommentReply", new String[][] {
				{ "id", id },
				{ "content", content },
				{ "targetId", targetId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String id, String content, String targetId) {
		UpdateOne updateOne = get(context, parent, mark, id, content, targetId);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSAddCommentReply set(String id, String content, String targetId) {
		get(null, null, null, id, content, targetId);
		return this;
	}

	/**
	 * In the two-argument form, targetId is left out of the array entirely rather than sent as
	 * null.
	 */
	public UpdateOne get(Context context, Object parent, String mark,
			String id, String content) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("SAddCommentReply", new String[][] {
				{ "id", id },
				{ "content", content } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String id, String content) {
		UpdateOne updateOne = get(context, parent, mark, id, content);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * The UpdateOne from get is discarded, and this is returned for chaining.
	 */
	public ApiSAddCommentReply set(String id, String content) {
		get(null, null, null, id, content);
		return this;
	}
}
