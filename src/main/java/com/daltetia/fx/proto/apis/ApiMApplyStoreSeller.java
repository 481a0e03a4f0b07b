/*
 * Builds the "MApplyStoreSeller" request, sending mid under the key "id". get records the
 * callback, context and parent and wraps the pair in an UpdateOne. load runs get and then submits
 * that UpdateOne alone through ApiManager.Load. set fills in the parameter with null context,
 * parent and callback and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMApplyStoreSeller extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, String mid) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MApplyStoreSeller",
                new String[][]{{"id", mid}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, String mid) {
        UpdateOne up = get(context, parent, callBack, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMApplyStoreSeller set(String mid) {
        get(null, null, null, mid);
        return this;
    }
}
