/*
 * Builds the "SMyFriends" request with a numeric "type" and, optionally, a "keyword". get stores
 * method, context and parent, converts type with Util.number2String so it fits the String pairs,
 * and wraps the request through initUpdateOne. load calls get first, then sends the request
 * through ApiManager.Load with the stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSMyFriends extends ApiUpdate {

	public UpdateOne get(Context context, Object parent,String method,Double type,String keyword){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SMyFriends",new String[][]{
			new String[]{"type",Util.number2String(type)},
			new String[]{"keyword",keyword}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,Double type,String keyword){
		UpdateOne update = get(context, parent, method, type, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSMyFriends set(Double type,String keyword){
		get(null, null, null, type, keyword);
		return this;
	}
	

	/**
	 * Without a keyword argument the "keyword" pair is left out, not sent as null.
	 */
	public UpdateOne get(Context context, Object parent,String method,Double type){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SMyFriends",new String[][]{
			new String[]{"type",Util.number2String(type)}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,Double type){
		UpdateOne update = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	/**
	 * Calls get with a null context, parent and method, and returns this for chaining.
	 */
	public ApiSMyFriends set(Double type){
		get(null, null, null, type);
		return this;
	}
}
