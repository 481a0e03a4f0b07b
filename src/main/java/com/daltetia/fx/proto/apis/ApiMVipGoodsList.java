/*
 * Builds the "MVipGoodsList" request with mid sent as "id". get stores the callback, context and
 * parent before returning the UpdateOne from initUpdateOne. load runs get and passes that single
 * UpdateOne to ApiManager.Load with the context and parent just stored. set calls get with nulls
 * and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMVipGoodsList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, String mid) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MVipGoodsList",
                new String[][]{{"id", mid}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, String mid) {
        UpdateOne up = get(context, parent, callBack, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMVipGoodsList set(String mid) {
        get(null, null, null, mid);
        return this;
    }
}
