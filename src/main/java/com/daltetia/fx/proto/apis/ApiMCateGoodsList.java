/*
 * Builds the "MCateGoodsList" request, sending mid as "id", with or without a storeId. Each get
 * overload records the callback, context and parent before wrapping its pairs in an UpdateOne.
 * Each load calls the get of the same arity and submits one UpdateOne through ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCateGoodsList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, String mid, String storeId) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MCateGoodsList",
                new String[][]{{"id", mid}, {"storeId", storeId}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, String mid, String storeId) {
        UpdateOne up = get(context, parent, callBack, mid, storeId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMCateGoodsList set(String mid, String storeId) {
        get(null, null, null, mid, storeId);
        return this;
    }

    /**
     * Sends the same request as the two-parameter form, but with no "storeId" pair at all rather
     * than a pair holding null.
     */
    public UpdateOne get(Context context, Object parent, String callBack, String mid) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MCateGoodsList",
                new String[][]{{"id", mid}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, String mid) {
        UpdateOne up = get(context, parent, callBack, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    /**
     * The UpdateOne that get returns is discarded; this is returned so calls can be chained.
     */
    public ApiMCateGoodsList set(String mid) {
        get(null, null, null, mid);
        return this;
    }
}
