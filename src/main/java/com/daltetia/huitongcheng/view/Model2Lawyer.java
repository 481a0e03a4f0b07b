/*
 * Pair of MLawyer values held in public fields with matching accessors; both start as null.
 */
package com.daltetia.huitongcheng.view;

import com.daltetia.fx.proto.MLawyer;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure.
 */
public class Model2Lawyer implements Serializable {
	public MLawyer mLawyer1;
	public MLawyer mLawyer2;

	public MLawyer getmLawyer1() {
		return mLawyer1;
	}

	public void setmLawyer1(MLawyer mLawyer1) {
		this.mLawyer1 = mLawyer1;
	}

	public MLawyer getmLawyer2() {
		return mLawyer2;
	}

	public void setmLawyer2(MLawyer mLawyer2) {
		this.mLawyer2 = mLawyer2;
	}

}
