package com.daltetia.huitongcheng.view;

/** One home announcement (JSON): its id and title. */
public class ModelGongGao {
	private String id, title;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
