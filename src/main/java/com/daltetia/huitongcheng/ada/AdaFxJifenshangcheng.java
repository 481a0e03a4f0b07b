/*
 * Shows Model2ChouJiang items as FxJifenshangcheng rows; a row is inflated only when there is no
 * view to reuse, then the item is bound through the FxJifenshangcheng in its tag.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.huitongcheng.view.Model2ChouJiang;
import com.daltetia.huitongcheng.item.FxJifenshangcheng;

import java.util.List;

public class AdaFxJifenshangcheng extends MAdapter<Model2ChouJiang> {

	public AdaFxJifenshangcheng(Context context, List<Model2ChouJiang> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		// Fetched before the view check, so a reused row is always rebound to the item at
		// position.
		Model2ChouJiang model = get(position);
		if (view == null) {
			view = FxJifenshangcheng.getView(getContext(), viewgroup);
		}
		FxJifenshangcheng mFxJifenshangcheng = (FxJifenshangcheng) view.getTag();
		mFxJifenshangcheng.set(model);
		return view;
	}
}
