/*
 * Builds the "SFriendCircles" request from "begin" and "circleId", or with no pairs. get sets
 * method, context and parent on this object before building the pairs and returning
 * initUpdateOne's result. load depends on that order, because it passes getContext and getParent
 * to ApiManager.Load after get has set them.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSFriendCircles extends ApiUpdate {

	/**
	 * Pair order follows the parameters, begin first and then circleId, and both values go into
	 * the array as given, null included.
	 */
	public UpdateOne get(Context context, Object parent,String method,String begin,String circleId){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SFriendCircles",new String[][]{
			new String[]{"begin",begin},
			new String[]{"circleId",circleId}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,String begin,String circleId){
		UpdateOne update = get(context, parent, method, begin, circleId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSFriendCircles set(String begin,String circleId){
		get(null, null, null, begin, circleId);
		return this;
	}
	

	public UpdateOne get(Context context, Object parent,String method){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SFriendCircles",new String[][]{
			
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method){
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	/**
	 * Same as set with arguments, except that the request carries no pairs.
	 */
	public ApiSFriendCircles set(){
		get(null, null, null);
		return this;
	}
}
