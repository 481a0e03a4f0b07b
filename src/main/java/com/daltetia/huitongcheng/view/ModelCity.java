/*
 * Pairs a city code with its display name in a Serializable bean. The empty constructor and the
 * setters let it be filled one field at a time.
 */
package com.daltetia.huitongcheng.view;

import java.io.Serializable;

/** A city: its area code and its name. */
public class ModelCity implements Serializable {
	private static final long serialVersionUID = 1L;
	private String code, text;

	public ModelCity() {
	}

	public ModelCity(String code, String text) {
		this.code = code;
		this.text = text;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
