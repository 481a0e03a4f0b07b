/*
 * Builds the "STopicList" request either from "cateCode", a numeric "type" and "keyword", or with
 * no pairs at all. get stores method, context and parent, converts type with Util.number2String,
 * and returns the request after initUpdateOne. load runs get first, because it passes getContext
 * and getParent to ApiManager.Load along with the request.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSTopicList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent,String method,String cateCode,Double type,String keyword){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("STopicList",new String[][]{
			new String[]{"cateCode",cateCode},
			new String[]{"type",Util.number2String(type)},
			new String[]{"keyword",keyword}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,String cateCode,Double type,String keyword){
		UpdateOne update = get(context, parent, method, cateCode, type, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSTopicList set(String cateCode,Double type,String keyword){
		get(null, null, null, cateCode, type, keyword);
		return this;
	}
	

	/**
	 * The empty pair array means none of the three keys is sent.
	 */
	public UpdateOne get(Context context, Object parent,String method){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("STopicList",new String[][]{
			
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method){
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	/**
	 * Passes a null method, context and parent to get, and returns this for chaining.
	 */
	public ApiSTopicList set(){
		get(null, null, null);
		return this;
	}
}
