/*
 * Lists MCoupon records using StoreYouhuiquan rows, the same record type as the StoreYhq adapter
 * but a different row class; a fresh row is made only when getview receives a null view.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.huitongcheng.item.StoreYouhuiquan;

import java.util.List;

public class AdaStoreYouhuiquan extends MAdapter<MCoupon> {

	public AdaStoreYouhuiquan(Context context, List<MCoupon> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MCoupon model = get(position);
		if (view == null) {
			view = StoreYouhuiquan.getView(getContext(), viewgroup);
		}
		StoreYouhuiquan mStoreYouhuiquan = (StoreYouhuiquan) view.getTag();
		mStoreYouhuiquan.set(model);
		return view;
	}
}
