/*
 * Builds the "SEditTopicPraise" request from an id and a numeric type, as name-value string pairs.
 * get stores method, context and parent on this object before building the request. load calls get
 * and then passes that one request to ApiManager.Load, using the context and parent that get just
 * stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSEditTopicPraise extends ApiUpdate {

	/**
	 * The type is turned into text by Util.number2String because each pair holds two Strings.
	 */
	public UpdateOne get(Context context, Object parent,String method,String mid,Double type){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SEditTopicPraise",new String[][]{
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
	
	public ApiSEditTopicPraise set(String mid,Double type){
		get(null, null, null, mid, type);
		return this;
	}
}
