/*
 * Serializable pair of MCreditGoods values, exposed as slot 1 and slot 2 through getters and
 * setters. Neither slot is initialized, so each reads as null until it is set.
 */
package com.daltetia.huitongcheng.view;

import com.daltetia.fx.proto.MCreditGoods;

import java.io.Serializable;

public class Model2ChouJiang implements Serializable {
	/**
	 * A fixed version id keeps the serialized form stable while the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;
	private MCreditGoods mMCreditGoods1;
	private MCreditGoods mMCreditGoods2;

	public MCreditGoods getmMCreditGoods1() {
		return mMCreditGoods1;
	}

	public void setmMCreditGoods1(MCreditGoods mMCreditGoods1) {
		this.mMCreditGoods1 = mMCreditGoods1;
	}

	public MCreditGoods getmMCreditGoods2() {
		return mMCreditGoods2;
	}

	public void setmMCreditGoods2(MCreditGoods mMCreditGoods2) {
		this.mMCreditGoods2 = mMCreditGoods2;
	}

}
