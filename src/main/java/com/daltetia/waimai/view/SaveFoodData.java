/*
 * Holds a basket as one Serializable object: dish entries and per-category counts in two
 * string-keyed maps, a total count, price and packing price, and two store references. The maps
 * are created here and only handed out, never replaced, so callers change them in place. The
 * totals are plain setters and are not worked out from the maps.
 */
package com.daltetia.waimai.view;

import com.daltetia.common.proto.WmStore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The saved basket ("food"): dishes by goods id, counts by category id, totals and its store.
 */
public class SaveFoodData implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Returned directly by getData, so entries callers add there are the ones that get serialized.
	 */
	private Map<String, FoodData> data = new HashMap<String, FoodData>();
	private Map<String, Integer> cateNum = new HashMap<String, Integer>();
	private int num;
	private double price;
	private double packPrice;
	private WmStore store;
	private WmStore store2;

	public Map<String, FoodData> getData() {
		return data;
	}

	public Map<String, Integer> getCateNum() {
		return cateNum;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getPackPrice() {
		return packPrice;
	}

	public void setPackPrice(double packPrice) {
		this.packPrice = packPrice;
	}

	public WmStore getStore() {
		return store;
	}

	public void setStore(WmStore store) {
		this.store = store;
	}

	public WmStore getStore2() {
		return store2;
	}

	public void setStore2(WmStore store2) {
		this.store2 = store2;
	}
}
