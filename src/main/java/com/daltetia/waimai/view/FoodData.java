package com.daltetia.waimai.view;

import com.daltetia.common.proto.WmStoreGoods;

import java.io.Serializable;

/**
 * One dish in the basket and how many of it.
 */
public class FoodData implements Serializable {
	private static final long serialVersionUID = 1L;
	private WmStoreGoods goods;
	private int num;

	public FoodData(WmStoreGoods goods, int num) {
		this.goods = goods;
		this.num = num;
	}

	public WmStoreGoods getGoods() {
		return goods;
	}

	public int getNum() {
		return num;
	}
}
