/*
 * Builds the "WmAddOrder" request for the framework's update machinery in two shapes, one with a
 * remark pair and one without. Each get overload stores the method, context and parent on this
 * object, packs the string parameters into key/value pairs, keeps menus as a separate argument and
 * returns what initUpdateOne gives back. Each load overload calls the matching get first and then
 * passes the stored context and parent to ApiManager.Load, so get must run before Load reads them.
 * The set overloads call get with null context, parent and method and return this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmAddOrder extends ApiUpdate {
	public ApiWmAddOrder set(String storeId, String addressId, String sendTime,
			Double payType, String remark, Object menus) {
		get(null, null, null, storeId, addressId, sendTime, payType, remark,
				menus);
		return this;
	}

	public UpdateOne get(Context context, Object parent,
			String method, String storeId, String addressId, String sendTime,
			Double payType, String remark, Object menus) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// payType is the only non-string parameter, so it goes through Util.number2String before
		// it joins the string pairs; menus stays outside the table as its own constructor
		// argument.
		UpdateOne updateone = new UpdateOne("WmAddOrder", new String[][] {
				{ "storeId", storeId }, { "addressId", addressId },
				{ "sendTime", sendTime },
				{ "payType", Util.number2String(payType) },
				{ "remark", remark } }, menus);
		return initUpdateOne(updateone);
	}

	public UpdateOne load(Context context, Object parent,
			String method, String storeId, String addressId, String sendTime,
			Double payType, String remark, Object menus) {
		UpdateOne updateone = get(context, parent, method, storeId, addressId,
				sendTime, payType, remark, menus);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}


	public ApiWmAddOrder set(String storeId, String addressId, String sendTime,
			Double payType, Object menus) {
		get(null, null, null, storeId, addressId, sendTime, payType, menus);
		return this;
	}

	public UpdateOne get(Context context, Object parent,
			String method, String storeId, String addressId, String sendTime,
			Double payType, Object menus) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Same request as the longer overload, except that no "remark" key is sent at all.
		UpdateOne updateone = new UpdateOne("WmAddOrder", new String[][] {
				{ "storeId", storeId }, { "addressId", addressId },
				{ "sendTime", sendTime },
				{ "payType", Util.number2String(payType) } }, menus);
		return initUpdateOne(updateone);
	}

	public UpdateOne load(Context context, Object parent,
			String method, String storeId, String addressId, String sendTime,
			Double payType, Object menus) {
		UpdateOne updateone = get(context, parent, method, storeId, addressId,
				sendTime, payType, menus);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
		return updateone;
	}

}
