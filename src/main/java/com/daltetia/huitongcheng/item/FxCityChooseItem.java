/*
 * Shows one letter group of the city picker: the group's letter and a FixGridLayout with one child
 * view per city in the group. The list passed to set() is kept so getPositionForSection can map an
 * index letter to the first list position whose sort letters start with it.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.list.SortModel;
import com.daltetia.huitongcheng.view.FixGridLayout;

import java.util.List;

public class FxCityChooseItem extends BaseItem {
	public List<SortModel> list;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_zimu;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item, null);
		convertView.setTag(new FxCityChooseItem(convertView));
		return convertView;
	}

	public FxCityChooseItem(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	}

	public void set(SortModel item,List<SortModel> list, int position) {
		this.list = list;
		mTextView_zimu.setText(item.getSortLetters());
		// Clears the grid first; without this, a reused row would add the new cities after the old
		// ones.
		mFixGridLayout.removeAllViews();
		View mview;
		for (int i = 0; i < item.getmMCitys().size(); i++) {
			// getView stores the child holder as the view's tag, which is why the cast on getTag
			// works.
			mview = FxCityChooseItemcenterSon.getView(context, null);
			mFixGridLayout.addView(mview);
			((FxCityChooseItemcenterSon) mview.getTag()).set(item.getmMCitys().get(i));
		}
	}

	@SuppressLint("DefaultLocale")
	public int getPositionForSection(int section) {
		// position grows with i, so it always equals i. For section 'B' (66), it returns the index
		// of the first entry whose sort letters start with b or B, and -1 if there is none. It
		// needs set() to have run, and every entry needs non-empty sort letters.
		int position = -1;
		for (int i = 0; i < list.size(); i++) {
			position ++;
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return position;
			}
		}
		return -1;
	}
}
