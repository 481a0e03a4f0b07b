package com.daltetia.psocial.view;

/**
 * Abstract callback whose subclasses receive one untyped result through goReturnDo.
 */
public abstract class CallBackOnly {
	private static final long serialVersionUID = 1L;

	public abstract void goReturnDo(Object o);
}
