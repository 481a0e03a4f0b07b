/*
 * Builds the "MTopicCateList" request, with type sent as a string or with no parameters. Each get
 * records the callback, context and parent on the inherited state before building the UpdateOne.
 * Each load calls the get with the same parameters and submits the result alone through
 * ApiManager.Load. Each set calls get with nulls and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMTopicCateList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, Double type) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        // Util.number2String converts the Double type into the string value of the "type" pair.
        UpdateOne up = new UpdateOne("MTopicCateList",
                new String[][]{{"type", Util.number2String(type)}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, Double type) {
        UpdateOne up = get(context, parent, callBack, type);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMTopicCateList set(Double type) {
        get(null, null, null, type);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String callBack) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MTopicCateList",
                new String[][]{});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack) {
        UpdateOne up = get(context, parent, callBack);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMTopicCateList set() {
        get(null, null, null);
        return this;
    }
}
