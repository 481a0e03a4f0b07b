/*
 * Builds the SAddFriendCircle request either from content, imgs, address and a numeric right, or
 * with no parameters. get stores mark, context and parent first so that the matching load can read
 * them back for ApiManager.Load and return the same UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSAddFriendCircle extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			String content, String imgs, String address, Double right) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		// right is the only Double and Util.number2String turns it into the string value; the
		// other three strings pass through unchanged.
		UpdateOne updateOne = new UpdateOne("SAddFriendCircle", new String[][] {
				{ "content", content },
				{ "imgs", imgs },
				{ "address", address },
				{ "right", Util.number2String(right) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String content, String imgs, String address, Double right) {
		UpdateOne updateOne = get(context, parent, mark, content, imgs,
				address, right);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSAddFriendCircle set(String content, String imgs, String address,
			Double right) {
		get(null, null, null, content, imgs, address, right);
		return this;
	}

	/**
	 * This no-argument overload sends the request name with an empty parameter array.
	 */
	public UpdateOne get(Context context, Object parent, String mark) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("SAddFriendCircle", new String[][] {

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
	 * Returns this for chaining; context, parent and mark are null.
	 */
	public ApiSAddFriendCircle set() {
		get(null, null, null);
		return this;
	}
}
