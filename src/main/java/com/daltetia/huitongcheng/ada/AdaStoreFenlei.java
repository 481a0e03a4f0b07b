/*
 * Turns a list of MCategory records into rows built by StoreFenlei, and hands every row the same
 * mid string fixed at construction along with its own record.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.huitongcheng.item.StoreFenlei;

import java.util.List;

public class AdaStoreFenlei extends MAdapter<MCategory> {
	private String mid;

	public AdaStoreFenlei(Context context, List<MCategory> datas, String mid) {
		super(context, datas);
		this.mid = mid;
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MCategory model = get(position);
		if (view == null) {
			view = StoreFenlei.getView(getContext(), viewgroup);
		}
		// The tag must hold the StoreFenlei that StoreFenlei.getView stored there; a view with any
		// other tag makes this cast throw ClassCastException.
		StoreFenlei mStoreFenlei = (StoreFenlei) view.getTag();
		mStoreFenlei.set(model, mid);
		return view;
	}
}
