/*
 * Builds the "SMyNotifyList" request with a numeric "type" pair and, optionally, a "cateCode"
 * pair. Every get stores method, context and parent on this object, converts type to text with
 * Util.number2String, and returns the request after initUpdateOne. Every load depends on get
 * running first, because it sends the request through ApiManager.Load with getContext and
 * getParent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSMyNotifyList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent,String method,Double type,String cateCode){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SMyNotifyList",new String[][]{
			new String[]{"type",Util.number2String(type)},
			new String[]{"cateCode",cateCode}
		});
		return initUpdateOne(update);
	}
	
	public UpdateOne load(Context context, Object parent,String method,Double type,String cateCode){
		UpdateOne update = get(context, parent, method, type, cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
		return update;
	}
	
	public ApiSMyNotifyList set(Double type,String cateCode){
		get(null, null, null, type, cateCode);
		return this;
	}
	

	/**
	 * This form builds only the "type" pair, and "cateCode" is left out rather than sent as null.
	 */
	public UpdateOne get(Context context, Object parent,String method,Double type){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("SMyNotifyList",new String[][]{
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
	 * Stores a null method, context and parent through get, and returns this.
	 */
	public ApiSMyNotifyList set(Double type){
		get(null, null, null, type);
		return this;
	}
}
