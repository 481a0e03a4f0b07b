/*
 * Lists MCoupon records using StoreYhq rows; getview recycles any view it is given and rebinds it,
 * so one StoreYhq holder is bound to many records over time.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.huitongcheng.item.StoreYhq;

import java.util.List;

public class AdaStoreYhq extends MAdapter<MCoupon> {

	public AdaStoreYhq(Context context, List<MCoupon> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MCoupon model = get(position);
		if (view == null) {
			view = StoreYhq.getView(getContext(), viewgroup);
		}
		StoreYhq mStoreYhq = (StoreYhq) view.getTag();
		mStoreYhq.set(model);
		return view;
	}
}
