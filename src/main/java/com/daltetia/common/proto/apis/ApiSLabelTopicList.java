/*
 * Builds the "SLabelTopicList" request, always with an "id" pair from mid and optionally with a
 * "cateCode" pair. get stores method, context and parent and returns the request after
 * initUpdateOne. load needs get to run first, since it passes the stored context and parent to
 * ApiManager.Load along with the request.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSLabelTopicList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent,String method,String mid,String cateCode){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SLabelTopicList",new String[][]{
			new String[]{"id",mid},
			new String[]{"cateCode",cateCode}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,String mid,String cateCode){
		UpdateOne update = get(context, parent, method, mid, cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSLabelTopicList set(String mid,String cateCode){
		get(null, null, null, mid, cateCode);
		return this;
	}
	

	/**
	 * This form leaves out "cateCode" entirely, and "id" is the first pair in both forms.
	 */
	public UpdateOne get(Context context, Object parent,String method,String mid){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SLabelTopicList",new String[][]{
			new String[]{"id",mid}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,String mid){
		UpdateOne update = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	/**
	 * get receives a null context, parent and method, and this object is returned for chaining.
	 */
	public ApiSLabelTopicList set(String mid){
		get(null, null, null, mid);
		return this;
	}
}
