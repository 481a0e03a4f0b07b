/*
 * Builds the "MCategoryList" request, either with mparent sent under the key "parent" or with no
 * parameters. get sets the callback, context and parent and wraps the pairs in an UpdateOne, which
 * it passes through initUpdateOne. load calls the matching get and submits the result alone
 * through ApiManager.Load. set uses a null context, parent and callback.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCategoryList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String callBack, String mparent) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MCategoryList",
                new String[][]{{"parent", mparent}});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack, String mparent) {
        UpdateOne up = get(context, parent, callBack, mparent);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMCategoryList set(String mparent) {
        get(null, null, null, mparent);
        return this;
    }

    /**
     * The empty String[][] sends no parameters, so the request carries no "parent" key at all.
     */
    public UpdateOne get(Context context, Object parent, String callBack) {
        setMethod(callBack);
        setContext(context);
        setParent(parent);
        UpdateOne up = new UpdateOne("MCategoryList",
                new String[][]{});
        return initUpdateOne(up);
    }

    public UpdateOne load(Context context, Object parent, String callBack) {
        UpdateOne up = get(context, parent, callBack);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{up});
        return up;
    }

    public ApiMCategoryList set() {
        get(null, null, null);
        return this;
    }
}
