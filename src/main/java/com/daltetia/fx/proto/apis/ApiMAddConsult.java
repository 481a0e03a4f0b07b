/*
 * Builds the "MAddConsult" request with lawyerId, content, imgs and phone as named string
 * parameters, in a full form and an empty-parameter form. get stores the callback name, context
 * and parent on the inherited state, wraps the pairs in an UpdateOne and returns what
 * initUpdateOne gives back. load calls get and submits that one UpdateOne through ApiManager.Load.
 * set calls get with nulls and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddConsult extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, String lawyerId, String content, String imgs, String phone) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MAddConsult",
                new String[][]{{"lawyerId", lawyerId}, {"content", content}, {"imgs", imgs}, {"phone", phone}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, String lawyerId, String content, String imgs, String phone) {
        UpdateOne up = get(context, parent, callBack, lawyerId, content, imgs, phone);
        // Context and parent are read back from the state get just set, so get must run first;
        // they are the arguments that were passed to load.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMAddConsult set(String lawyerId, String content, String imgs, String phone) {
        get(null, null, null, lawyerId, content, imgs, phone);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String callBack) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MAddConsult",
                new String[][]{});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack) {
        UpdateOne up = get(context, parent, callBack);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMAddConsult set() {
        get(null, null, null);
        return this;
    }
}
