/*
 * Binds a list of Model2SHangPin values to FxZhuantiDetail rows, the same row class that
 * AdaFxZhuantiDetail uses, with no click handling of its own.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.huitongcheng.item.FxZhuantiDetail;
import com.daltetia.huitongcheng.view.Model2SHangPin;

import java.util.List;

/**
 * Shows each Model2SHangPin in a FxZhuantiDetail row (layout item_fx_vip_detail).
 */
public class AdaFxVipDetail extends MAdapter<Model2SHangPin> {

	public AdaFxVipDetail(Context context, List<Model2SHangPin> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		Model2SHangPin item = get(position);
		// A null convertView means no row is free to reuse, so a new one is built; otherwise the
		// old row is kept and only its contents change.
		if (convertView == null) {
			convertView = FxZhuantiDetail.getView(getContext(), parent);
		}
		FxZhuantiDetail mFxZhuantiDetail = (FxZhuantiDetail) convertView.getTag();
		mFxZhuantiDetail.set(item);
		return convertView;
	}

}
