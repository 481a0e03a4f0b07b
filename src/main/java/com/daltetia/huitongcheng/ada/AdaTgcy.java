/*
 * Adapts MSeller records to rows made by Tgcy.getView; a recycled row keeps its Tgcy tag, whose
 * set call rebinds it to the record at the requested position.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MSeller;
import com.daltetia.huitongcheng.item.Tgcy;

import java.util.List;

public class AdaTgcy extends MAdapter<MSeller> {

	public AdaTgcy(Context context, List<MSeller> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MSeller model = get(position);
		if (view == null) {
			view = Tgcy.getView(getContext(), viewgroup);
		}
		Tgcy mTgcy = (Tgcy) view.getTag();
		mTgcy.set(model);
		return view;
	}
}
