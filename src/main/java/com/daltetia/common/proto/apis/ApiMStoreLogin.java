/*
 * Builds the MStoreLogin request in two forms: account, password, device and cid, or the same
 * without cid. Each get stores mark, context and parent before wrapping its pairs, and the
 * matching load reads those back for ApiManager.Load. For that reason load must go through get
 * rather than build the UpdateOne itself. The set overloads build with null context, parent and
 * mark and return this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreLogin extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			String account, String password, String device, String cid) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MStoreLogin", new String[][] {
				{ "account", account },
				{ "password", password },
				{ "device", device },
				{ "cid", cid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String account, String password, String device, String cid) {
		UpdateOne updateOne = get(context, parent, mark, account, password,
				device, cid);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMStoreLogin set(String account, String password, String device,
			String cid) {
		get(null, null, null, account, password, device, cid);
		return this;
	}

	/**
	 * Uses the same request name as the four-argument get, but the cid pair is left out of the
	 * array entirely rather than sent as null.
	 */
	public UpdateOne get(Context context, Object parent, String mark,
			String account, String password, String device) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MStoreLogin", new String[][] {
				{ "account", account },
				{ "password", password },
				{ "device", device } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String account, String password, String device) {
		UpdateOne updateOne = get(context, parent, mark, account, password,
				device);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Delegates to the three-argument get, so no cid pair is sent.
	 */
	public ApiMStoreLogin set(String account, String password, String device) {
		get(null, null, null, account, password, device);
		return this;
	}
}
