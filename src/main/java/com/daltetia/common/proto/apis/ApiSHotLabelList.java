/*
 * Builds the "SHotLabelList" request from "cateCode" and "keyword", or with no pairs. get stores
 * method, context and parent on this object and returns the request after initUpdateOne. load runs
 * get first, because it sends the request through ApiManager.Load with the context and parent read
 * back from this object.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSHotLabelList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent,String method,String cateCode,String keyword){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SHotLabelList",new String[][]{
			new String[]{"cateCode",cateCode},
			new String[]{"keyword",keyword}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,String cateCode,String keyword){
		UpdateOne update = get(context, parent, method, cateCode, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	/**
	 * Passes null for context, parent and method, so get stores nulls for them, and returns this
	 * for chaining instead of the request.
	 */
	public ApiSHotLabelList set(String cateCode,String keyword){
		get(null, null, null, cateCode, keyword);
		return this;
	}
	

	public UpdateOne get(Context context, Object parent,String method){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SHotLabelList",new String[][]{
			
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method){
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSHotLabelList set(){
		get(null, null, null);
		return this;
	}
}
