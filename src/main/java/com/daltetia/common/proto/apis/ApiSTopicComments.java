/*
 * Builds the "STopicComments" request from an "id" pair, a numeric "type" pair and, optionally, a
 * "commentId" pair. get stores method, context and parent, turns type into text with
 * Util.number2String, and returns the request after initUpdateOne. load calls get and then sends a
 * one-element request array through ApiManager.Load with the stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSTopicComments extends ApiUpdate {

	/**
	 * Pairs go in the order id, type, commentId, and mid is sent under the key "id".
	 */
	public UpdateOne get(Context context, Object parent,String method,String mid,Double type,String commentId){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("STopicComments",new String[][]{
			new String[]{"id",mid},
			new String[]{"type",Util.number2String(type)},
			new String[]{"commentId",commentId}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,String mid,Double type,String commentId){
		UpdateOne update = get(context, parent, method, mid, type, commentId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSTopicComments set(String mid,Double type,String commentId){
		get(null, null, null, mid, type, commentId);
		return this;
	}
	

	/**
	 * Leaves out "commentId" completely, so only the "id" and "type" pairs remain.
	 */
	public UpdateOne get(Context context, Object parent,String method,String mid,Double type){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("STopicComments",new String[][]{
			new String[]{"id",mid},
			new String[]{"type",Util.number2String(type)}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,String mid,Double type){
		UpdateOne update = get(context, parent, method, mid, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	/**
	 * get receives a null context, parent and method, and the object itself is returned for
	 * chaining.
	 */
	public ApiSTopicComments set(String mid,Double type){
		get(null, null, null, mid, type);
		return this;
	}
}
