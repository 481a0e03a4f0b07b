/*
 * Sends the "MEditShopCart" request with goodsId, guigeId and a numeric num as string pairs
 * through ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditShopCart extends ApiUpdate {

	/**
	 * The parameter order here is goodsId, guigeId, num, unlike ApiMAddShopCart's goodsId, num,
	 * guige, guigeId. Both ids are Strings, so a swapped pair still compiles.
	 */
	public UpdateOne get(Context context, Object parent, String method, String goodsId, String guigeId, Double num) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MEditShopCart", new String[][]{{"goodsId", goodsId}, {"guigeId", guigeId}, {"num", Util.number2String(num)}});
		return initUpdateOne(update);
	}

	/**
	 * Builds the request with get, then hands it alone to ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, String method, String goodsId, String guigeId, Double num) {
		UpdateOne update = get(context, parent, method, goodsId, guigeId, num);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}

	/**
	 * Stores null for method, context and parent and returns this.
	 */
	public ApiMEditShopCart set(String goodsId, String guigeId, Double num) {
		get(null, null, null, goodsId, guigeId, num);
		return this;
	}
}
