package com.daltetia.psocial.listcity;

import com.daltetia.common.proto.SUser;

/**
 * Pairs a user with the sort letters used for indexing. The letters must be non-empty because the
 * adapter reads charAt(0).
 */
public class SortModel {
	
	private SUser mSUser;
	
	/** 显示数据拼音的首字母 */
	private String sortLetters;
	
	public SUser getmSUser() {
		return mSUser;
	}
	public void setmSUser(SUser mSUser) {
		this.mSUser = mSUser;
	}
	/**
	 * @return the sortLetters
	 */
	public String getSortLetters() {
		return sortLetters;
	}
	/**
	 * @param sortLetters
	 *            the sortLetters to set
	 */
	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

}
