/*
 * Binds a list of Model2SHangPin values to FxZhuantiDetail rows without any click handling;
 * AdaFxVipDetail builds the same kind of row.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.huitongcheng.item.FxZhuantiDetail;
import com.daltetia.huitongcheng.view.Model2SHangPin;

import java.util.List;

public class AdaFxZhuantiDetail extends MAdapter<Model2SHangPin> {

	public AdaFxZhuantiDetail(Context context, List<Model2SHangPin> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		Model2SHangPin item = get(position);
		// FxZhuantiDetail.getView runs only when there is no row to reuse; a recycled row keeps
		// its views and gets new contents through set.
		if (convertView == null) {
			convertView = FxZhuantiDetail.getView(getContext(), parent);
		}
		// The tag must be a FxZhuantiDetail, or this cast throws.
		FxZhuantiDetail mFxZhuantiDetail = (FxZhuantiDetail) convertView.getTag();
		mFxZhuantiDetail.set(item);
		return convertView;
	}

}
