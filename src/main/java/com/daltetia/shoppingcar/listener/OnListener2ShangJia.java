package com.daltetia.shoppingcar.listener;

/**
 * Opens a store's page from the cart; obj.toString() is the store id.
 */
public interface OnListener2ShangJia {
	void goToShangJia(Object obj);
}
