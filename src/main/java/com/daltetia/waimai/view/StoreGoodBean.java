package com.daltetia.waimai.view;

import com.daltetia.common.proto.WmStoreGoods;

/**
 * One dish of a store menu with its category title, section number, remark and category id.
 */
public class StoreGoodBean {
	private String title;
	private int menuSection;
	private WmStoreGoods goods;
	private String remark;
	private String cateId;

	public StoreGoodBean(String title, int menuSection, WmStoreGoods goods, String remark, String cateId) {
		this.title = title;
		this.menuSection = menuSection;
		this.goods = goods;
		this.remark = remark;
		this.cateId = cateId;
	}

	public String getTitle() {
		return title;
	}

	public int getMenuSection() {
		return menuSection;
	}

	public WmStoreGoods getGoods() {
		return goods;
	}

	public String getRemark() {
		return remark;
	}

	public String getCateId() {
		return cateId;
	}
}
