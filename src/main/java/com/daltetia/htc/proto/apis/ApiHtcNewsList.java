/*
 * Prepares and starts the HtcNewsList request through the ApiUpdate base, with or without a
 * numeric type parameter. get sets method, context and parent and builds the request. load runs
 * get and then ApiManager.Load, and set runs get with nulls, drops the request and returns this.
 */
package com.daltetia.htc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiHtcNewsList extends ApiUpdate {
    public UpdateOne get(Context pContext, Object pParent, String pMethod, Double type) {
        setMethod(pMethod);
        setContext(pContext);
        setParent(pParent);
        // type arrives as a Double and becomes the parameter's text through Util.number2String.
        UpdateOne _One = new UpdateOne("HtcNewsList", new String[][]{
                {"type", Util.number2String(type)},
        });
        return initUpdateOne(_One);
    }

    public UpdateOne load(Context pContext, Object pParent, String pMethod, Double type) {
        UpdateOne _One = get(pContext, pParent, pMethod, type);
        ApiManager.Load(getContext(), getParent(), _One);
        return _One;
    }

    public ApiHtcNewsList set(Double type) {
        get(null, null, null, type);
        return this;
    }

    public UpdateOne get(Context pContext, Object pParent, String pMethod) {
        setMethod(pMethod);
        setContext(pContext);
        setParent(pParent);
        // This overload builds the request with an empty parameter array, so no type is attached.
        UpdateOne _One = new UpdateOne("HtcNewsList", new String[][]{});
        return initUpdateOne(_One);
    }

    public UpdateOne load(Context pContext, Object pParent, String pMethod) {
        UpdateOne _One = get(pContext, pParent, pMethod);
        ApiManager.Load(getContext(), getParent(), _One);
        return _One;
    }

    public ApiHtcNewsList set() {
        get(null, null, null);
        return this;
    }

}
