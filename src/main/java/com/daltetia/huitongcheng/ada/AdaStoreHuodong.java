/*
 * Shows MAct records as rows; each row view is built once by StoreHuodong.getView and later
 * reused, and every bind pushes the current record into the StoreHuodong held in the view's tag.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MAct;
import com.daltetia.huitongcheng.item.StoreHuodong;

import java.util.List;

public class AdaStoreHuodong extends MAdapter<MAct> {

	public AdaStoreHuodong(Context context, List<MAct> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MAct model = get(position);
		if (view == null) {
			view = StoreHuodong.getView(getContext(), viewgroup);
		}
		StoreHuodong mStoreHuodong = (StoreHuodong) view.getTag();
		mStoreHuodong.set(model);
		return view;
	}
}
