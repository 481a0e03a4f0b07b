/*
 * Adapts MStore records to Tgzy rows, reusing recycled views and rebinding the Tgzy holder found
 * in each view's tag.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStore;
import com.daltetia.huitongcheng.item.Tgzy;

import java.util.List;

public class AdaTgzy extends MAdapter<MStore> {

	public AdaTgzy(Context context, List<MStore> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MStore model = get(position);
		if (view == null) {
			view = Tgzy.getView(getContext(), viewgroup);
		}
		// Relies on Tgzy.getView having stored a Tgzy as the tag; any other tag fails this cast.
		Tgzy mTgzy = (Tgzy) view.getTag();
		mTgzy.set(model);
		return view;
	}
}
