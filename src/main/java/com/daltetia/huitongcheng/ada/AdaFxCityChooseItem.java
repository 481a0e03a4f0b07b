/*
 * Binds each SortModel through FxCityChooseItem, giving it the whole list and its position as well
 * as its item, and maps a section letter to its first row.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.huitongcheng.item.FxCityChooseItem;
import com.daltetia.huitongcheng.list.SortModel;

import java.util.List;

/**
 * One row per letter group of cities; the side bar jumps through getPositionForSection.
 */
public class AdaFxCityChooseItem extends MAdapter<SortModel> {
	/**
	 * The list passed to the constructor, kept so getview can hand all rows to each one.
	 */
	private List<SortModel> datas;

	public AdaFxCityChooseItem(Context context, List<SortModel> datas) {
		super(context, datas);
		this.datas = datas;
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		if (view == null) {
			view = FxCityChooseItem.getView(getContext(), viewgroup);
		}
		FxCityChooseItem mFxCityChooseItem = (FxCityChooseItem) view.getTag();
		mFxCityChooseItem.set(get(position), datas, position);
		return view;
	}

	/** First row whose letter is section, or -1. */
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			// section is compared as a char code with the upper-cased first sort letter, e.g. 66
			// matches rows starting b or B; an empty letter string throws here.
			if (get(i).getSortLetters().toUpperCase().charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}
}
