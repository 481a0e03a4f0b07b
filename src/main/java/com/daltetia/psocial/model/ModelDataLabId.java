package com.daltetia.psocial.model;

/**
 * A topic label chosen on the topic search screen for the post being written.
 */
public class ModelDataLabId {
	private String id, title;

	public ModelDataLabId(String id, String title) {
		this.id = id;
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
