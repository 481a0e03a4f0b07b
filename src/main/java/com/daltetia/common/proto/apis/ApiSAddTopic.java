/*
 * Builds the SAddTopic request either from six string fields or with no parameters. get stores
 * mark, context and parent on this object before wrapping the pairs. load reads those back for
 * ApiManager.Load, then returns the same UpdateOne that get produced.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddTopic extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			String cateCode, String title, String content, String imgs,
			String address, String labelId) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		// The six pairs are sent in this order, each value exactly as given, including null.
		UpdateOne updateOne = new UpdateOne("SAddTopic", new String[][] {
				{ "cateCode", cateCode },
				{ "title", title },
				{ "content", content, },
				{ "imgs", imgs },
				{ "address", address },
				{ "labelId", labelId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String cateCode, String title, String content, String imgs,
			String address, String labelId) {
		UpdateOne updateOne = get(context, parent, mark, cateCode, title,
				content, imgs, address, labelId);
		// ApiManager.Load takes an array, so the single request is wrapped in a one-element array.
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSAddTopic set(String cateCode, String title, String content,
			String imgs, String address, String labelId) {
		get(null, null, null, cateCode, title, content, imgs, address, labelId);
		return this;
	}

	/**
	 * This empty-array overload sends only the request name.
	 */
	public UpdateOne get(Context context, Object parent, String mark) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("SAddTopic", new String[][] {

		});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark) {
		UpdateOne updateOne = get(context, parent, mark);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Returns this for chaining rather than the UpdateOne.
	 */
	public ApiSAddTopic set() {
		get(null, null, null);
		return this;
	}
}
