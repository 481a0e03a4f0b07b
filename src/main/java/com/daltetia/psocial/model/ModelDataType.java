package com.daltetia.psocial.model;

/**
 * A search result header: its text (null for the default heading) and the result type (0 posts, 1 topics).
 */
public class ModelDataType {
	private String data;
	private int type;

	public ModelDataType(String data, int type) {
		this.data = data;
		this.type = type;
	}

	public String getData() {
		return data;
	}

	public int getType() {
		return type;
	}
}
