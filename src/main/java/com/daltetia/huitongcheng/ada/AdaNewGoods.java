/*
 * Shows MMiniGoods items as NewGoods rows, reusing recycled rows and only rebinding their
 * contents.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.item.NewGoods;

import java.util.List;

public class AdaNewGoods extends MAdapter<MMiniGoods> {

	public AdaNewGoods(Context context, List<MMiniGoods> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMiniGoods item = get(position);
		if (convertView == null) {
			convertView = NewGoods.getView(getContext(), parent);
		}
		// Only rows built by NewGoods.getView carry a NewGoods tag, so convertView must come from
		// this adapter.
		NewGoods mNewGoods = (NewGoods) convertView.getTag();
		mNewGoods.set(item);
		return convertView;
	}

}
