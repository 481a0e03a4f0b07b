/*
 * Binds Model2StoreGoods records to rows: getview reuses a passed-in row view, builds one with
 * StoreGoods.getView only when none is given, then hands the record to the StoreGoods holder
 * stored in the view's tag.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.huitongcheng.item.StoreGoods;
import com.daltetia.huitongcheng.view.Model2StoreGoods;

import java.util.List;

public class AdaStoreGoods extends MAdapter<Model2StoreGoods> {

	public AdaStoreGoods(Context context, List<Model2StoreGoods> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		Model2StoreGoods model = get(position);
		if (view == null) {
			view = StoreGoods.getView(getContext(), viewgroup);
		}
		StoreGoods mStoreGoods = (StoreGoods) view.getTag();
		mStoreGoods.set(model);
		return view;
	}
}
