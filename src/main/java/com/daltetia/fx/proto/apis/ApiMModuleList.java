/*
 * Requests "MModuleList" for an area, sending areaCode as the only string pair through ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMModuleList extends ApiUpdate {

    /**
     * callBack is stored with setMethod before the request is built. areaCode is passed as given,
     * with no number conversion.
     */
    public UpdateOne get(Context context, Object parent, String callBack, String areaCode) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MModuleList",
                new String[][]{{"areaCode", areaCode}});
        return initUpdateOne(up);
    }

    /**
     * Builds with get, then dispatches that single request with the stored context and parent.
     */
    public UpdateOne load(Context context, Object parent, String callBack, String areaCode) {
        UpdateOne up = get(context, parent, callBack, areaCode);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    /**
     * Sets callback, context and parent to null and returns this so calls can be chained.
     */
    public ApiMModuleList set(String areaCode) {
        get(null, null, null, areaCode);
        return this;
    }
}
