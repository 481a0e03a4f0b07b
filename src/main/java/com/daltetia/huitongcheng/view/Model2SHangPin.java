/*
 * Serializable pair of MMiniGoods values in two private slots with getters and setters. Both slots
 * stay null until set, and the serialization version id is fixed at 1.
 */
package com.daltetia.huitongcheng.view;

import com.daltetia.fx.proto.MMiniGoods;

import java.io.Serializable;

public class Model2SHangPin implements Serializable {
	private static final long serialVersionUID = 1L;
	private MMiniGoods mMMiniGoods1;
	private MMiniGoods mMMiniGoods2;

	public MMiniGoods getmMMiniGoods1() {
		return mMMiniGoods1;
	}

	public void setmMMiniGoods1(MMiniGoods mMMiniGoods1) {
		this.mMMiniGoods1 = mMMiniGoods1;
	}

	public MMiniGoods getmMMiniGoods2() {
		return mMMiniGoods2;
	}

	public void setmMMiniGoods2(MMiniGoods mMMiniGoods2) {
		this.mMMiniGoods2 = mMMiniGoods2;
	}

}
