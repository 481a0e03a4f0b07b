/*
 * Renders a ModelBanner array given at construction through an FxMainBanner view, reusing the
 * given view or building one when it is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainBanner;
import com.daltetia.huitongcheng.view.ModelBanner;

public class CardFxMainBanner extends Card<ModelBanner[]> {
	public String item;
	public ModelBanner[] mModelBanner;

	public CardFxMainBanner(ModelBanner[] mModelBanner) {
		this.type = 8021;
		this.mModelBanner = mModelBanner;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainBanner.getView(context, null);
		FxMainBanner mFxMainBanner = (FxMainBanner) view.getTag();
		// Passes the same stored array on each render.
		mFxMainBanner.set(mModelBanner);
		return view;
	}
}
