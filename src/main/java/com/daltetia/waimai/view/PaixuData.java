package com.daltetia.waimai.view;

/**
 * One sort option of the store list: its sort type id and title.
 */
public class PaixuData {
	public int id;
	public String title;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
