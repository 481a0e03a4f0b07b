/*
 * Builds the SAddTopicComment request either with id, content, imgs and address or with id alone.
 * Each get stores mark, context and parent first. That way the matching load can pass getContext()
 * and getParent() to ApiManager.Load and return the same UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddTopicComment extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			String id, String content, String imgs, String address) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("SAddTopicComment", new String[][] {
				{ "id", id },
				{ "content", content, },
				{ "imgs", imgs },
				{ "address", address } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String id, String content, String imgs, String address) {
		UpdateOne updateOne = get(context, parent, mark, id, content, imgs,
				address);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes null context, parent and mark to get and returns this for chaining.
	 */
	public ApiSAddTopicComment set(String id, String content, String imgs,
			String address) {
		get(null, null, null, id, content, imgs, address);
		return this;
	}

	/**
	 * In the id-only form, content, imgs and address are left out of the array rather than sent as
	 * null.
	 */
	public UpdateOne get(Context context, Object parent, String mark, String id) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("SAddTopicComment", new String[][] { { "id",
				id } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark, String id) {
		UpdateOne updateOne = get(context, parent, mark, id);
		// The request goes in a one-element array, since ApiManager.Load takes an array of
		// UpdateOne.
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSAddTopicComment set(String id) {
		get(null, null, null, id);
		return this;
	}
}
