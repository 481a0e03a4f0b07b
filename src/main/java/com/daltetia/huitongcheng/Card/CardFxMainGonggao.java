/*
 * Renders a ModelGongGao array through an FxMainGonggao view and makes the whole view clickable,
 * choosing on each tap between opening FrgFxGonggao and calling F.showToast2Login.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.frg.FrgFxGonggao;
import com.daltetia.huitongcheng.item.FxMainGonggao;
import com.daltetia.huitongcheng.view.ModelGongGao;

public class CardFxMainGonggao extends Card<ModelGongGao[]> {
	public ModelGongGao[] item;

	public CardFxMainGonggao(ModelGongGao[] item) {
		this.type = 8024;
		this.item = item;
	}

	@Override
	public View getView(final Context context, View view) {
		if (view == null)
			view = FxMainGonggao.getView(context, null);
		FxMainGonggao mFxMainGonggao = (FxMainGonggao) view.getTag();
		mFxMainGonggao.set(item);
		// A new listener is attached on every render, replacing any left on a recycled view;
		// context is final so the listener can capture it.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!F.isEmpty(F.UserId)) {
					Helper.startActivity(context, FrgFxGonggao.class,
							NoTitleAct.class,
							"type", 2);
				} else {
					F.showToast2Login(context);
				}
			}
		});
		return view;
	}
}
