package com.daltetia.huitongcheng.list;

import java.util.Comparator;

/** Orders letter groups A to Z, with "#" (no letter) last. */
public class PinyinComparator implements Comparator<SortModel> {
	@Override
	public int compare(SortModel a, SortModel b) {
		if (a.getSortLetters().equals(b.getSortLetters())) {
			return 0;
		} else if (a.getSortLetters().equals("#")) {
			return 1;
		} else if (b.getSortLetters().equals("#")) {
			return -1;
		}
		return a.getSortLetters().compareTo(b.getSortLetters());
	}
}
