/*
 * Builds the "MNearStore" request with lat and lng passed as strings, or with no parameters. get
 * records the callback, context and parent, wraps the pairs in an UpdateOne and returns the result
 * of initUpdateOne. load calls the get of the same arity and submits one UpdateOne through
 * ApiManager.Load. set calls get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMNearStore extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, String lat, String lng) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        // lat and lng are sent exactly as given, with no number conversion, unlike the Double
        // parameters that other requests pass through Util.number2String.
        UpdateOne up = new UpdateOne("MNearStore",
                new String[][]{{"lat", lat}, {"lng", lng}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, String lat, String lng) {
        UpdateOne up = get(context, parent, callBack, lat, lng);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMNearStore set(String lat, String lng) {
        get(null, null, null, lat, lng);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String callBack) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MNearStore",
                new String[][]{});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack) {
        UpdateOne up = get(context, parent, callBack);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMNearStore set() {
        get(null, null, null);
        return this;
    }
}
