/*
 * Shows Model2ChouJiang items as FxChoujiang rows, inflating a row only when none is offered for
 * reuse and binding each item through the FxChoujiang held in the view's tag.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.huitongcheng.view.Model2ChouJiang;
import com.daltetia.huitongcheng.item.FxChoujiang;

import java.util.List;

public class AdaFxChoujiang extends MAdapter<Model2ChouJiang> {

	public AdaFxChoujiang(Context context, List<Model2ChouJiang> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		Model2ChouJiang model = get(position);
		if (view == null) {
			view = FxChoujiang.getView(getContext(), viewgroup);
		}
		// The cast needs the view's tag to be an FxChoujiang, so only rows from this adapter can
		// be reused here.
		FxChoujiang mFxChoujiang = (FxChoujiang) view.getTag();
		mFxChoujiang.set(model);
		return view;
	}
}
