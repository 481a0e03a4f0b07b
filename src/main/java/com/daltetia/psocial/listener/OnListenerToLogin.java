/*
 * Callback interface whose single method, goToLogin, takes no arguments and returns nothing.
 */
package com.daltetia.psocial.listener;

/**
 * 去登录
 */
public interface OnListenerToLogin {
    public void goToLogin();
}
