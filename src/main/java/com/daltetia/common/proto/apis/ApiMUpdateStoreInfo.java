/*
 * Builds the MUpdateStoreInfo request either with seven string fields or with no parameters at
 * all. get stores mark, context and parent on this object before wrapping the pairs. load depends
 * on that when it passes getContext() and getParent() to ApiManager.Load. isClose, isTime and
 * limitHour are taken as strings and sent unchanged.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateStoreInfo extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			String name, String logo, String remark, String address,
			String isClose, String isTime, String limitHour) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		// The pairs go into the array in this fixed order, and a null argument becomes a null
		// value because nothing here checks them.
		UpdateOne updateOne = new UpdateOne("MUpdateStoreInfo", new String[][] {
				{ "name", name },
				{ "logo", logo },
				{ "remark", remark },
				{ "address", address, },
				{ "isClose", isClose, },
				{ "isTime", isTime },
				{ "limitHour", limitHour } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String name, String logo, String remark, String address,
			String isClose, String isTime, String limitHour) {
		UpdateOne updateOne = get(context, parent, mark, name, logo, remark,
				address, isClose, isTime, limitHour);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUpdateStoreInfo set(String name, String logo, String remark,
			String address, String isClose, String isTime, String limitHour) {
		get(null, null, null, name, logo, remark, address, isClose, isTime,
				limitHour);
		return this;
	}

	/**
	 * This overload has an empty parameter array, so the request name is sent with no name/value
	 * pairs.
	 */
	public UpdateOne get(Context context, Object parent, String mark) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MUpdateStoreInfo", new String[][] {

		});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark) {
		UpdateOne updateOne = get(context, parent, mark);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUpdateStoreInfo set() {
		get(null, null, null);
		return this;
	}
}
