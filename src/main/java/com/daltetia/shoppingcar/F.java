package com.daltetia.shoppingcar;

import android.content.Context;

import com.daltetia.common.proto.MUserAddress;
import com.daltetia.fx.proto.apis.ApiMAddShopCart;
import com.daltetia.shoppingcar.listener.OnListener2ShangJia;
import com.daltetia.shoppingcar.util.CartAddBack;
import com.mdx.framework.server.api.Son;

/**
 * The cart module's shared state and the hooks the app sets into it.
 */
public class F {
	/** The goods-detail screen the app shows goods in. */
	public static Class<?> cartDetailName;
	public static OnGoodsClick goodsClick;
	public static OnListener2ShangJia mOnListener2ShangJia;
	/** The address AddAddressAct edits; DeliveryAddressAct sets it before opening it. */
	public static MUserAddress USERADDRESSBUILD = new MUserAddress();

	public interface OnGoodsClick {
		void OnGoodsClick(String id);
	}

	/** Puts num of the goods, in the given spec, into the user's cart; cb gets the server's answer. */
	public static void addShopCart(Context context, String goodsId, int num, String guige, String guigeId,
			final CartAddBack cb) {
		new ApiMAddShopCart().load(context, new Object() {
			@SuppressWarnings("unused")
			public void MAddShopCart(Son son) {
				if (cb != null) {
					cb.onCartAddBack(son);
				}
			}
		}, "MAddShopCart", goodsId, (double) num, guige, guigeId);
	}
}
