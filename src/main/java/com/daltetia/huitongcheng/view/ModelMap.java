package com.daltetia.huitongcheng.view;

import java.util.List;

/** One spec group of a goods: the spec combinations it takes part in, and its chosen value. */
public class ModelMap {
	private List<String[]> data;
	private String id, ms;

	public ModelMap(List<String[]> data, String id, String ms) {
		this.data = data;
		this.id = id;
		this.ms = ms;
	}

	public List<String[]> getData() {
		return data;
	}

	public String getId() {
		return id;
	}
}
