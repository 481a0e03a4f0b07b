/*
 * A single city button in the picker header. set() stores the ModelCity and colors the button by
 * section type, and a tap makes that city the current one for the app.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.ModelCity;

public class FxCityChooseItemTopSon extends BaseItem {
	public ModelCity item;
	public LinearLayout mLinearLayout;
	public TextView mTextView_zimu;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item_top_son, null);
		convertView.setTag(new FxCityChooseItemTopSon(convertView));
		return convertView;
	}

	public FxCityChooseItemTopSon(View view) {
		contentview = view;
		context = contentview.getContext();
		((MActivityActionbar) context).LoadingShow = true;
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview
				.findViewById(R.id.mTextView_zimu);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		// The listener reads the item field when the tap happens, so set() must have run first, or
		// item is still null.
		mLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Stores the area code and saves the city name, then sends message 1 with the city
				// to four fragments and message 9 to FrgTcy.
				F.areaCode = item.getCode();
				F.saveCity(item.getText());
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgFxMain,FrgFxMainShangpingList,FrgShouye", 1, item);
				Frame.HANDLES.sentAll("FrgTcy", 9, "");
			}
		});
	}

	/**
	 * Type 0, the located city, gets its own background color, while types 1 and 2 share another;
	 * any other type leaves the text and color as inflated.
	 */
	@SuppressLint("NewApi")
	public void set(ModelCity item, int type) {
		this.item = item;
		if (type == 0) {
			mTextView_zimu.setText(item.getText());
			mTextView_zimu.setBackgroundColor(Color.parseColor("#f85515"));
		} else if (type == 1) {
			mTextView_zimu.setText(item.getText());
			mTextView_zimu.setBackgroundColor(Color.parseColor("#D4D4D4"));
		} else if (type == 2) {
			mTextView_zimu.setText(item.getText());
			mTextView_zimu.setBackgroundColor(Color.parseColor("#D4D4D4"));
		}
	}
}
