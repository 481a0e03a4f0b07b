package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUser;
import com.daltetia.huitongcheng.item.Wode2;

/**
 * "Mine" header card: the Wode2 row for the user, or for nobody before login.
 */
public class CardWode2 extends Card<MUser> {
	public MUser item;

	public CardWode2() {
		this.type = 8068;
	}

	public CardWode2(MUser item) {
		this();
		this.item = item;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = Wode2.getView(context, null);
		((Wode2) view.getTag()).set(item);
		return view;
	}
}
