/*
 * Builds the "MUpdateUserFxInfo" request from type, mid and mparent, sent under the keys "type",
 * "id" and "parent". type is a Double converted with Util.number2String. get records the callback,
 * context and parent and returns the UpdateOne from initUpdateOne. load submits it alone through
 * ApiManager.Load, and set calls get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateUserFxInfo extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, Double type, String mid, String mparent) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MUpdateUserFxInfo",
                new String[][]{{"type", Util.number2String(type)}, {"id", mid}, {"parent", mparent}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, Double type, String mid, String mparent) {
        UpdateOne up = get(context, parent, callBack, type, mid, mparent);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMUpdateUserFxInfo set(Double type, String mid, String mparent) {
        get(null, null, null, type, mid, mparent);
        return this;
    }
}
