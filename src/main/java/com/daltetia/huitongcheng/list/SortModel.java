/*
 * Serializable holder that pairs a sort letter with a list of MCity entries. The letter defaults
 * to "#" and the list starts empty, so both getters return non-null values until a setter passes
 * null.
 */
package com.daltetia.huitongcheng.list;

import com.daltetia.fx.proto.MCity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String sortLetters = "#";
	private List<MCity> mMCitys = new ArrayList<MCity>();

	public List<MCity> getmMCitys() {
		return mMCitys;
	}

	public void setmMCitys(List<MCity> mMCitys) {
		this.mMCitys = mMCitys;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

}
