package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.huitongcheng.item.FxVipDetail;
import com.daltetia.huitongcheng.view.Model2SHangPin;

import java.util.List;

/**
 * Shows each Model2SHangPin in a FxVipDetail row.
 */
public class AdaFxVipDetail extends MAdapter<Model2SHangPin> {

	public AdaFxVipDetail(Context context, List<Model2SHangPin> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		Model2SHangPin item = get(position);
		// A new row is built only when convertView is null. Reused rows are rebound below with the
		// current item.
		if (convertView == null) {
			convertView = FxVipDetail.getView(getContext(), parent);
		}
		FxVipDetail mFxVipDetail = (FxVipDetail) convertView.getTag();
		mFxVipDetail.set(item);
		return convertView;
	}

}
