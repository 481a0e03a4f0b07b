/*
 * Builds the "MGoodsList" request from cateCode, type, sortType and keyword, or with no
 * parameters. Util.number2String turns the two Double values into strings, so every pair is a
 * String[2]. get stores the callback, context and parent before building the UpdateOne. load
 * submits that one UpdateOne through ApiManager.Load, and set calls get with nulls and returns
 * this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGoodsList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, String cateCode, Double type, Double sortType, String keyword) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        // Pairs follow the argument order: cateCode, type, sortType, keyword. Only type and
        // sortType are converted.
        UpdateOne up = new UpdateOne("MGoodsList",
                new String[][]{{"cateCode", cateCode}, {"type", Util.number2String(type)}, {"sortType", Util.number2String(sortType)}, {"keyword", keyword}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, String cateCode, Double type, Double sortType, String keyword) {
        UpdateOne up = get(context, parent, callBack, cateCode, type, sortType, keyword);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMGoodsList set(String cateCode, Double type, Double sortType, String keyword) {
        get(null, null, null, cateCode, type, sortType, keyword);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String callBack) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MGoodsList",
                new String[][]{});
        return initUpdateOne(up);
    }

    /**
     * Runs the no-parameter get first, so getContext and getParent return the values just passed
     * in.
     */
    public UpdateOne load(Context context, Object parent, String callBack) {
        UpdateOne up = get(context, parent, callBack);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMGoodsList set() {
        get(null, null, null);
        return this;
    }
}
