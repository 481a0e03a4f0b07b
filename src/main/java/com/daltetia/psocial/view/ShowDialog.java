package com.daltetia.psocial.view;

/**
 * Abstract no-argument callback; subclasses put the action to run in call.
 */
public abstract class ShowDialog {
	public abstract void call();
}
