/*
 * Serializable holder that pairs an STopic with an int position. The constructor sets both, and
 * the setters can replace either one later.
 */
package com.daltetia.psocial.model;

import com.daltetia.common.proto.STopic;

import java.io.Serializable;

public class ModelTieZiPosition implements Serializable {
	/**
	 * Fixed serial version, so serialized instances stay readable while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private STopic mSTopic;
	private int position;

	public STopic getmSTopic() {
		return mSTopic;
	}

	public void setmSTopic(STopic mSTopic) {
		this.mSTopic = mSTopic;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public ModelTieZiPosition(STopic mSTopic, int position) {
		this.mSTopic = mSTopic;
		this.position = position;
	}

}
