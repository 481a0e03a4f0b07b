/*
 * Renders HtcHouseKeep records as HouseKeeping rows for a list, with no click handling of its own.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.htc.proto.HtcHouseKeep;
import com.daltetia.huitongcheng.item.HouseKeeping;

import java.util.List;

public class AdaHouseKeeping extends MAdapter<HtcHouseKeep> {

	public AdaHouseKeeping(Context context, List<HtcHouseKeep> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		HtcHouseKeep item = get(position);
		if (convertView == null) {
			convertView = HouseKeeping.getView(getContext(), parent);
		}
		// The holder is read from the row's tag, so a recycled row is rebound by set and not
		// rebuilt.
		HouseKeeping mHouseKeeping = (HouseKeeping) convertView.getTag();
		mHouseKeeping.set(item);
		return convertView;
	}

}
