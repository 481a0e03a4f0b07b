/*
 * Prepares and starts the HtcHouseKeepList request through the ApiUpdate base, with or without lat
 * and lng parameters. get records method, context and parent and builds the request. load runs get
 * and hands the request to ApiManager.Load, and set runs get with nulls and returns this for
 * chaining.
 */
package com.daltetia.htc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiHtcHouseKeepList extends ApiUpdate {
    public UpdateOne get(Context pContext, Object pParent, String pMethod, String lat, String lng) {
        setMethod(pMethod);
        setContext(pContext);
        setParent(pParent);
        // Each inner array is a name-value pair. lat and lng go in as given, including null.
        UpdateOne _One = new UpdateOne("HtcHouseKeepList", new String[][]{
                {"lat", lat},
                {"lng", lng},
        });
        return initUpdateOne(_One);
    }

    public UpdateOne load(Context pContext, Object pParent, String pMethod, String lat, String lng) {
        UpdateOne _One = get(pContext, pParent, pMethod, lat, lng);
        // getContext and getParent are read after get has just set them from the arguments.
        ApiManager.Load(getContext(), getParent(), _One);
        return _One;
    }

    public ApiHtcHouseKeepList set(String lat, String lng) {
        get(null, null, null, lat, lng);
        return this;
    }

    public UpdateOne get(Context pContext, Object pParent, String pMethod) {
        setMethod(pMethod);
        setContext(pContext);
        setParent(pParent);
        UpdateOne _One = new UpdateOne("HtcHouseKeepList", new String[][]{});
        return initUpdateOne(_One);
    }

    public UpdateOne load(Context pContext, Object pParent, String pMethod) {
        UpdateOne _One = get(pContext, pParent, pMethod);
        ApiManager.Load(getContext(), getParent(), _One);
        return _One;
    }

    public ApiHtcHouseKeepList set() {
        get(null, null, null);
        return this;
    }

}
