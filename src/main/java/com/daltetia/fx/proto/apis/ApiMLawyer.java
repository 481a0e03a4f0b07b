/*
 * Builds the "MLawyer" request, with mid sent as "id" or with no parameters. get writes the
 * callback, context and parent into the inherited state and returns the UpdateOne from
 * initUpdateOne. load calls the get of the same arity and submits that UpdateOne alone through
 * ApiManager.Load. set calls get with a null context, parent and callback and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMLawyer extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, String mid) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MLawyer",
                new String[][]{{"id", mid}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, String mid) {
        UpdateOne up = get(context, parent, callBack, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMLawyer set(String mid) {
        get(null, null, null, mid);
        return this;
    }

    /**
     * Omits the "id" pair entirely instead of sending it with a null value.
     */
    public UpdateOne get(Context context, Object parent, String callBack) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MLawyer",
                new String[][]{});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack) {
        UpdateOne up = get(context, parent, callBack);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMLawyer set() {
        get(null, null, null);
        return this;
    }
}
