package com.daltetia.psocial.model;

/**
 * A topic chip's new checked state, its index among the chips and its text.
 */
public class ModelDataHuaTi {
	private boolean isChecked;
	private int position;
	private String name;

	public ModelDataHuaTi(boolean isChecked, int position, String name) {
		this.isChecked = isChecked;
		this.position = position;
		this.name = name;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public int getPosition() {
		return position;
	}

	public String getName() {
		return name;
	}
}
