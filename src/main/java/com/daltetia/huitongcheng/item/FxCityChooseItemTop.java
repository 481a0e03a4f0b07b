/*
 * Builds one header section of the city picker. Type 0 is the located city, type 1 the frequent
 * city and type 2 the hot cities. It fills a FixGridLayout with FxCityChooseItemTopSon children,
 * passing the type on to each child.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.FixGridLayout;
import com.daltetia.huitongcheng.view.ModelCity;

import java.util.List;

public class FxCityChooseItemTop extends BaseItem {

	public FixGridLayout mFixGridLayout;
	public TextView mTextView_zimu;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item_top, null);
		convertView.setTag(new FxCityChooseItemTop(convertView));
		return convertView;
	}

	public FxCityChooseItemTop(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview
				.findViewById(R.id.mTextView_zimu);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
	}

	public void set(List<ModelCity> items, int type) {
		// Cleared first so a reused header never keeps the children of an earlier call; any type
		// other than 0, 1 or 2 leaves the grid empty and the title unchanged.
		mFixGridLayout.removeAllViews();
		View view;
		if (type == 0) {
			mTextView_zimu.setText("定位城市");
			// Types 0 and 1 read only items.get(0), so the list must hold at least one city, and
			// any extra entries are ignored.
			view = FxCityChooseItemTopSon.getView(context, null);
			((FxCityChooseItemTopSon) view.getTag()).set(items.get(0), type);
			mFixGridLayout.addView(view);
		} else if (type == 1) {
			mTextView_zimu.setText("常用城市");
			view = FxCityChooseItemTopSon.getView(context, null);
			((FxCityChooseItemTopSon) view.getTag()).set(items.get(0), type);
			mFixGridLayout.addView(view);

		} else if (type == 2) {
			mTextView_zimu.setText("热门城市");
			// Type 2 adds one child for each city, in list order.
			for (int i = 0; i < items.size(); i++) {
				view = FxCityChooseItemTopSon.getView(context, null);
				((FxCityChooseItemTopSon) view.getTag()).set(items.get(i), type);
				mFixGridLayout.addView(view);
			}
		}
	}
}
