/*
 * Holds a home module's five tiles as five numbered sets of icon, title, type and value, read
 * through one getter per field. With no setters and no constructor arguments, the fields are
 * filled only by writing them directly, as a JSON mapper does.
 */
package com.daltetia.huitongcheng.view;

/** A home tile module (JSON): up to five tiles, each an icon, a title and where a tap goes (type and value). */
public class ModelMore {
	private String icon1, title1, value1;
	/**
	 * An unset type reads 0 and an unset string reads null, so a module with fewer than five tiles
	 * leaves the later sets at those defaults.
	 */
	private int type1;
	private String icon2, title2, value2;
	private int type2;
	private String icon3, title3, value3;
	private int type3;
	private String icon4, title4, value4;
	private int type4;
	private String icon5, title5, value5;
	private int type5;

	public String getIcon1() {
		return icon1;
	}

	public String getTitle1() {
		return title1;
	}

	public int getType1() {
		return type1;
	}

	public String getValue1() {
		return value1;
	}

	public String getIcon2() {
		return icon2;
	}

	public String getTitle2() {
		return title2;
	}

	public int getType2() {
		return type2;
	}

	public String getValue2() {
		return value2;
	}

	public String getIcon3() {
		return icon3;
	}

	public String getTitle3() {
		return title3;
	}

	public int getType3() {
		return type3;
	}

	public String getValue3() {
		return value3;
	}

	public String getIcon4() {
		return icon4;
	}

	public String getTitle4() {
		return title4;
	}

	public int getType4() {
		return type4;
	}

	public String getValue4() {
		return value4;
	}

	public String getIcon5() {
		return icon5;
	}

	public String getTitle5() {
		return title5;
	}

	public int getType5() {
		return type5;
	}

	public String getValue5() {
		return value5;
	}
}
