/*
 * Binds a list of MAct records to FxVip rows, building a row only when no recycled one is passed
 * in.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MAct;
import com.daltetia.huitongcheng.item.FxVip;

import java.util.List;

public class AdaFxVip extends MAdapter<MAct> {

	public AdaFxVip(Context context, List<MAct> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MAct item = get(position);
		if (convertView == null) {
			convertView = FxVip.getView(getContext(), parent);
		}
		// The cast expects the holder that FxVip.getView stores as the row's tag; set then shows
		// this position's record in the row.
		FxVip mFxVip = (FxVip) convertView.getTag();
		mFxVip.set(item);
		return convertView;
	}

}
