/*
 * Serializable holder of three strings, code, p_sex and d_sex, each null until set. The fields are
 * public, so the accessors are optional.
 */
package com.daltetia.psocial.view;

import java.io.Serializable;

public class PtShaiXuan implements Serializable {

	private static final long serialVersionUID = 1L;
	public String code = null;
	public String p_sex = null;
	public String d_sex = null;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getP_sex() {
		return p_sex;
	}

	public void setP_sex(String p_sex) {
		this.p_sex = p_sex;
	}

	public String getD_sex() {
		return d_sex;
	}

	public void setD_sex(String d_sex) {
		this.d_sex = d_sex;
	}

}
