/*
 * Holds a place title with latitude and longitude kept as strings, exactly as given to the
 * constructor.
 */
package com.daltetia.waimai.view;

/**
 * A picked place: its name and coordinates.
 */
public class Pois {
	private String title;
	private String lat;
	private String lng;

	public Pois(String title, String lat, String lng) {
		this.title = title;
		this.lat = lat;
		this.lng = lng;
	}

	public String getTitle() {
		return title;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}
}
