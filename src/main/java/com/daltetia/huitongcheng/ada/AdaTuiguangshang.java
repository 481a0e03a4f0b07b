/*
 * Adapts MStore records to Tuiguangshang rows, the same record type as the Tgzy adapter; getview
 * builds a row only for a null view and rebinds the tag's holder to the current record on every
 * call.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStore;
import com.daltetia.huitongcheng.item.Tuiguangshang;

import java.util.List;

public class AdaTuiguangshang extends MAdapter<MStore> {

	public AdaTuiguangshang(Context context, List<MStore> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MStore model = get(position);
		if (view == null) {
			view = Tuiguangshang.getView(getContext(), viewgroup);
		}
		Tuiguangshang mTuiguangshang = (Tuiguangshang) view.getTag();
		mTuiguangshang.set(model);
		return view;
	}
}
