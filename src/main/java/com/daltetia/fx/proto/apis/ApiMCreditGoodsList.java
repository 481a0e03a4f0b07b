/*
 * Issues the "MCreditGoodsList" request with a single numeric "type" parameter, turned into text
 * before sending.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCreditGoodsList extends ApiUpdate {

    /**
     * callBack is stored through setMethod. The request carries only the type pair, rendered with
     * Util.number2String.
     */
    public UpdateOne get(Context context, Object parent, String callBack, Double type) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MCreditGoodsList",
                new String[][]{{"type", Util.number2String(type)}});
        return initUpdateOne(up);
    }

    /**
     * Builds through get, then sends that one request with ApiManager.Load using the context and
     * parent that get stored.
     */
    public UpdateOne load(Context context, Object parent, String callBack, Double type) {
        UpdateOne up = get(context, parent, callBack, type);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    /**
     * Sets callback, context and parent to null and returns this for chaining.
     */
    public ApiMCreditGoodsList set(Double type) {
        get(null, null, null, type);
        return this;
    }
}
