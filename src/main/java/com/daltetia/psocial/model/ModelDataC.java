/*
 * Serializable holder pairing one SReply with an int position; the constructor sets both values,
 * and getters and setters read or replace them.
 */
package com.daltetia.psocial.model;

import com.daltetia.common.proto.SReply;

import java.io.Serializable;

public class ModelDataC implements Serializable{

	private static final long serialVersionUID = 1L;
	private SReply mSReply;
	private int position;

	public SReply getmSReply() {
		return mSReply;
	}

	public void setmSReply(SReply mSReply) {
		this.mSReply = mSReply;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public ModelDataC(SReply mSReply, int position) {
		this.mSReply = mSReply;
		this.position = position;
	}
}
