/*
 * Shows MCity search results as FxCitySousuo rows, reusing any offered view and binding each city
 * through the FxCitySousuo in its tag.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCity;
import com.daltetia.huitongcheng.item.FxCitySousuo;

import java.util.List;

public class AdaFxCitySousuo extends MAdapter<MCity> {

	public AdaFxCitySousuo(Context context, List<MCity> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MCity model = get(position);
		if (view == null) {
			view = FxCitySousuo.getView(getContext(), viewgroup);
		}
		// The tag must be an FxCitySousuo, so only views from this adapter can be reused.
		FxCitySousuo mFxCitySousuo = (FxCitySousuo) view.getTag();
		mFxCitySousuo.set(model);
		return view;
	}
}
