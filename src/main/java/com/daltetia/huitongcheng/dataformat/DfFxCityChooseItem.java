/*
 * Groups an MCityList into SortModel buckets keyed by the uppercase first letter of the pinyin of
 * each city name's first character, sorts the buckets with PinyinComparator, broadcasts the raw
 * city list to "FrgFxChooseCity", and wraps the buckets in AdaFxCityChooseItem.
 */
package com.daltetia.huitongcheng.dataformat;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.ada.AdaFxCityChooseItem;
import com.daltetia.huitongcheng.list.PinyinComparator;
import com.daltetia.huitongcheng.list.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("DefaultLocale")
public class DfFxCityChooseItem implements DataFormat {
	int size = 1;
	List<SortModel> mSortModels = new ArrayList<SortModel>();

	@Override
	public boolean hasNext() {
		// With size left at 1 this compares against Integer.MAX_VALUE and yields false, so no next
		// page is reported.
		return size >= Integer.MAX_VALUE;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// The bucket list is a field kept between calls; clearing it first stops cities from an
		// earlier response being added a second time.
		mSortModels.clear();
		for (int i = 0; i < ((MCityList) son.getBuild()).list.size(); i++) {
			// Needs a non-empty city name and a non-empty pinyin result, since charAt(0) and
			// substring(0, 1) throw otherwise.
			String pinyin = F.toPinYin(((MCityList) son.getBuild()).list
					.get(i).name.charAt(0));
			String sortString = pinyin.substring(0, 1).toUpperCase();
			boolean isGO = true;
			// Linear search over existing buckets; a match appends the city and skips bucket
			// creation, so each letter gets exactly one bucket and cities keep response order
			// within it.
			for (int j = 0; j < mSortModels.size(); j++) {
				if (mSortModels.get(j).getSortLetters()
						.equals(sortString.toUpperCase())) {
					mSortModels.get(j).getmMCitys()
							.add(((MCityList) son.getBuild()).list.get(i));
					isGO = false;
					break;
				}
			}
			if (isGO) {
				SortModel mSortModel = new SortModel();
				mSortModel.getmMCitys().add(
						((MCityList) son.getBuild()).list.get(i));
				mSortModel.setSortLetters(sortString.toUpperCase());
				mSortModels.add(mSortModel);
			}
		}
		// Buckets are built in first-seen order, so sorting here sets the order the adapter shows.
		Collections.sort(mSortModels, new PinyinComparator());
		// The unsorted, ungrouped list from the response is what listeners receive, with message
		// code 0.
		Frame.HANDLES.sentAll("FrgFxChooseCity", 0,
				((MCityList) son.getBuild()).list);
		return new AdaFxCityChooseItem(context, mSortModels);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
};
