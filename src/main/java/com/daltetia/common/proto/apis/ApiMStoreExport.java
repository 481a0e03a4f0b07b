/*
 * Builds the MStoreExport request from platform, account, total and username, sent as name/value
 * string pairs. get records mark, context and parent on this object before wrapping the pairs, and
 * load relies on that because it reads them back for ApiManager.Load. set passes null for all
 * three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreExport extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			String platform, String account, String total, String username) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MStoreExport", new String[][] {
				{ "platform", platform },
				{ "account", account },
				{ "total", total },
				{ "username", username } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String platform, String account, String total, String username) {
		UpdateOne updateOne = get(context, parent, mark, platform, account,
				total, username);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Returns this instead of the request so calls can chain; the UpdateOne that get builds is
	 * dropped.
	 */
	public ApiMStoreExport set(String platform, String account, String total,
			String username) {
		get(null, null, null, platform, account, total, username);
		return this;
	}
}
