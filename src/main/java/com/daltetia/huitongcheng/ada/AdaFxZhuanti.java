/*
 * Lists MAct records as FxZhuanti rows. Tapping a row opens FrgFxZhuantiDetail inside TitleAct,
 * passing the record's id as "mid" and its title as "title".
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MAct;
import com.daltetia.huitongcheng.frg.FrgFxZhuantiDetail;
import com.daltetia.huitongcheng.item.FxZhuanti;

import java.util.List;

public class AdaFxZhuanti extends MAdapter<MAct> {

	public AdaFxZhuanti(Context context, List<MAct> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// Declared final so the anonymous click listener below can use it.
		final MAct item = get(position);
		if (convertView == null) {
			convertView = FxZhuanti.getView(getContext(), parent);
		}
		FxZhuanti mFxZhuanti = (FxZhuanti) convertView.getTag();
		mFxZhuanti.set(item);
		// The listener is set on every bind, not only when the row is built. setOnClickListener
		// replaces the previous listener, so a recycled row opens the record it shows now, not the
		// one it showed before.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", item.id, "title", item.title);
			}
		});
		return convertView;
	}

}
