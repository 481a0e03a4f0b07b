/*
 * Builds the "SForumDetail" request, keyed by "cateCode" or with no pairs. get stores method,
 * context and parent, then wraps the request with initUpdateOne. load calls get and passes a
 * one-element request array to ApiManager.Load with the stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSForumDetail extends ApiUpdate {

	public UpdateOne get(Context context, Object parent,String method,String cateCode){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SForumDetail",new String[][]{
			new String[]{"cateCode",cateCode}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,String cateCode){
		UpdateOne update = get(context, parent, method, cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	/**
	 * Calls get with null context, parent and method, and returns this instead of the request so
	 * callers can chain further calls on this object.
	 */
	public ApiSForumDetail set(String cateCode){
		get(null, null, null, cateCode);
		return this;
	}
	

	public UpdateOne get(Context context, Object parent,String method){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SForumDetail",new String[][]{
			
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method){
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSForumDetail set(){
		get(null, null, null);
		return this;
	}
}
