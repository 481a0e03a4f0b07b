/*
 * Builds the SAddLabel request either with title, remark and cateCode or with title alone. Each
 * get stores mark, context and parent before wrapping its pairs. The matching load depends on
 * that, since it passes getContext() and getParent() to ApiManager.Load instead of its own
 * arguments.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddLabel extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String mark,
			String title, String remark, String cateCode) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("SAddLabel", new String[][] {
				{ "title", title },
				{ "remark", remark, },
				{ "cateCode", cateCode } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String title, String remark, String cateCode) {
		UpdateOne updateOne = get(context, parent, mark, title, remark,
				cateCode);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSAddLabel set(String title, String remark, String cateCode) {
		get(null, null, null, title, remark, cateCode);
		return this;
	}

	/**
	 * In the title-only form, remark and cateCode are absent from the array, not sent as null.
	 */
	public UpdateOne get(Context context, Object parent, String mark,
			String title) {
		setMethod(mark);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("SAddLabel", new String[][] { { "title",
				title } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String mark,
			String title) {
		UpdateOne updateOne = get(context, parent, mark, title);
		ApiManager
				.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Calls get with null context, parent and mark and returns this.
	 */
	public ApiSAddLabel set(String title) {
		get(null, null, null, title);
		return this;
	}
}
