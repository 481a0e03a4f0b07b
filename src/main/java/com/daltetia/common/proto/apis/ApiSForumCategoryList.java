/*
 * Builds the "SForumCategoryList" request, either with a "parent" pair or with no pairs. Each get
 * stores method, context and parent on this object, then wraps the request with initUpdateOne.
 * Each load must run get first, because it reads context and parent back through getContext and
 * getParent for ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSForumCategoryList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent,String method,String mparent){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SForumCategoryList",new String[][]{
			new String[]{"parent",mparent}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,String mparent){
		UpdateOne update = get(context, parent, method, mparent);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSForumCategoryList set(String mparent){
		get(null, null, null, mparent);
		return this;
	}
	

	/**
	 * Sends an empty pair array, so the request has no "parent" key at all rather than a null one.
	 */
	public UpdateOne get(Context context, Object parent,String method){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SForumCategoryList",new String[][]{
			
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method){
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSForumCategoryList set(){
		get(null, null, null);
		return this;
	}
}
