/*
 * Builds the "SLabelMiniList" request, either with "cateCode" and "keyword" pairs in that order or
 * with an empty pair array. get sets method, context and parent first and wraps the request
 * through initUpdateOne. load calls get, then hands a one-element array to ApiManager.Load with
 * getContext and getParent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSLabelMiniList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent,String method,String cateCode,String keyword){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SLabelMiniList",new String[][]{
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
	
	public ApiSLabelMiniList set(String cateCode,String keyword){
		get(null, null, null, cateCode, keyword);
		return this;
	}
	

	/**
	 * No pairs are sent, so the request leaves out both keys instead of sending null values.
	 */
	public UpdateOne get(Context context, Object parent,String method){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SLabelMiniList",new String[][]{
			
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method){
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	/**
	 * Returns this, not the request, after get has stored a null method, context and parent.
	 */
	public ApiSLabelMiniList set(){
		get(null, null, null);
		return this;
	}
}
