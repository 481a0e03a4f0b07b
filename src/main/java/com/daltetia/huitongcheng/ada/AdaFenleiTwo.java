/*
 * Shows MCategory items as FenleiTwo rows: getview creates a row through FenleiTwo.getView only
 * when no view is given for reuse, then binds the item through the FenleiTwo kept in the view's
 * tag.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.huitongcheng.item.FenleiTwo;

import java.util.List;

public class AdaFenleiTwo extends MAdapter<MCategory> {

	public AdaFenleiTwo(Context context, List<MCategory> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MCategory model = get(position);
		if (view == null) {
			view = FenleiTwo.getView(getContext(), viewgroup);
		}
		FenleiTwo mFenleiTwo = (FenleiTwo) view.getTag();
		mFenleiTwo.set(model);
		return view;
	}
}
