package com.daltetia.psocial.view;

/**
 * Callback contract: goToActivity receives one object of any type.
 */
public interface OnListenerToShaiXuan {
	public void goToActivity(Object o);
}
