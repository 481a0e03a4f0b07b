package com.daltetia.shoppingcar.util;

import com.mdx.framework.server.api.Son;

/**
 * Receives the server's answer to F.addShopCart.
 */
public interface CartAddBack {
	void onCartAddBack(Son son);
}
