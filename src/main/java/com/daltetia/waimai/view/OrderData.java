package com.daltetia.waimai.view;

import com.daltetia.common.proto.WmOrder;

import java.io.Serializable;

/**
 * Carries an order to the rating screen as an intent extra.
 */
public class OrderData implements Serializable {
	private static final long serialVersionUID = 1L;
	private WmOrder order;

	public WmOrder getOrder() {
		return order;
	}

	public void setOrder(WmOrder order) {
		this.order = order;
	}
}
