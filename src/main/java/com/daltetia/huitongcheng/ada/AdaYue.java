/*
 * Shows MMoney records as Yue rows, sharing its record type with the Tuiguangshouyi adapter; only
 * a null view triggers Yue.getView.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMoney;
import com.daltetia.huitongcheng.item.Yue;

import java.util.List;

public class AdaYue extends MAdapter<MMoney> {

	public AdaYue(Context context, List<MMoney> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MMoney model = get(position);
		if (view == null) {
			view = Yue.getView(getContext(), viewgroup);
		}
		// The cast needs the tag Yue.getView set, so a view from another adapter would throw
		// ClassCastException here.
		Yue mYue = (Yue) view.getTag();
		mYue.set(model);
		return view;
	}
}
