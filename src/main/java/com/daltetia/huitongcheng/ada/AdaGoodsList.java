/*
 * Binds MMiniGoods items to GoodsList rows, reusing recycled rows and changing only their
 * contents.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.item.GoodsList;

import java.util.List;

public class AdaGoodsList extends MAdapter<MMiniGoods> {

	public AdaGoodsList(Context context, List<MMiniGoods> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMiniGoods item = get(position);
		if (convertView == null) {
			convertView = GoodsList.getView(getContext(), parent);
		}
		// A row not built by GoodsList.getView would fail this cast, so convertView must come from
		// this adapter's own rows.
		GoodsList mGoodsList = (GoodsList) convertView.getTag();
		mGoodsList.set(item);
		return convertView;
	}

}
