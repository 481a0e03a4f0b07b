/*
 * Builds the "SGetUserInfos" request, whose one "ids" pair is the ids string as given, with no
 * splitting or joining here. get stores method, context and parent before building. load calls
 * get, then passes the request to ApiManager.Load with that stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSGetUserInfos extends ApiUpdate {

	public UpdateOne get(Context context, Object parent,String method,String ids){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SGetUserInfos",new String[][]{
			new String[]{"ids",ids}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,String ids){
		UpdateOne update = get(context, parent, method, ids);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSGetUserInfos set(String ids){
		get(null, null, null, ids);
		return this;
	}
}
