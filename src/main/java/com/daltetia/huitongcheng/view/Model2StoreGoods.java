/*
 * Pair of MMiniGoods values in two private slots with accessors; both begin as null.
 */
package com.daltetia.huitongcheng.view;

import com.daltetia.fx.proto.MMiniGoods;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java computes one from the class shape, so changing the
 * members changes it.
 */
public class Model2StoreGoods implements Serializable {
	private MMiniGoods mMiniGoods1;
	private MMiniGoods mMiniGoods2;
	
	public MMiniGoods getmMiniGoods1() {
		return mMiniGoods1;
	}
	public void setmMiniGoods1(MMiniGoods mMiniGoods1) {
		this.mMiniGoods1 = mMiniGoods1;
	}
	public MMiniGoods getmMiniGoods2() {
		return mMiniGoods2;
	}
	public void setmMiniGoods2(MMiniGoods mMiniGoods2) {
		this.mMiniGoods2 = mMiniGoods2;
	}
	

	
}
