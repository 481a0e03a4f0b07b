/*
 * Builds the "MLotteryUserInfo" request, sending mid as "id" together with name, phone and address
 * as named strings. get records the callback, context and parent and wraps the four pairs in an
 * UpdateOne. load runs get and passes that single UpdateOne to ApiManager.Load. set calls get with
 * a null context, parent and callback and returns this so calls can chain.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMLotteryUserInfo extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, String mid, String name, String phone, String address) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MLotteryUserInfo",
                new String[][]{{"id", mid}, {"name", name}, {"phone", phone}, {"address", address}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, String mid, String name, String phone, String address) {
        UpdateOne up = get(context, parent, callBack, mid, name, phone, address);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMLotteryUserInfo set(String mid, String name, String phone, String address) {
        get(null, null, null, mid, name, phone, address);
        return this;
    }
}
