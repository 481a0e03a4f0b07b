/*
 * Plain holder of a place's address, city and name, with a getter and setter for each; every field
 * starts as null.
 */
package com.daltetia.psocial.model;

/**
 * A nearby place picked as a post's address.
 */
public class ModelAddress {
	private String address, city, name;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
