package com.daltetia.huitongcheng.view;

/** One home banner (JSON): the image and where a tap goes (type 1-6 and its value). */
public class ModelBanner {
	private String img, value;
	private int type;

	public String getImg() {
		return img;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
