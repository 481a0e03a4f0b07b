package com.daltetia.waimai.listener;

/**
 * Set by the host app: opens its login screen.
 */
public interface OnListenerToLogin {
	void goToLogin();
}
