/*
 * Builds the "MRebateGoodsList" request, with sortType sent as a string or with no parameters. get
 * stores the callback, context and parent and returns the UpdateOne from initUpdateOne. load calls
 * the matching get and submits that one UpdateOne through ApiManager.Load. set calls get with a
 * null context, parent and callback and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRebateGoodsList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, Double sortType) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        // sortType is a Double, so Util.number2String turns it into the string value of the
        // "sortType" pair.
        UpdateOne up = new UpdateOne("MRebateGoodsList",
                new String[][]{{"sortType", Util.number2String(sortType)}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, Double sortType) {
        UpdateOne up = get(context, parent, callBack, sortType);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMRebateGoodsList set(Double sortType) {
        get(null, null, null, sortType);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String callBack) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        // No "sortType" pair is sent in this form.
        UpdateOne up = new UpdateOne("MRebateGoodsList",
                new String[][]{});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack) {
        UpdateOne up = get(context, parent, callBack);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMRebateGoodsList set() {
        get(null, null, null);
        return this;
    }
}
