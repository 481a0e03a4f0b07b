/*
 * Turns one WmStore into a list row: it reuses or builds a Waimai view, binds the store through
 * the holder kept in the view's tag, then sets the row's click behaviour from item.state.
 */
package com.daltetia.waimai.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.WmStore;
import com.daltetia.waimai.frg.FrgStore;
import com.daltetia.waimai.item.Waimai;

public class CardWaimai extends Card<WmStore> {
	public WmStore item;

	public CardWaimai(WmStore item) {
		type = 8016;
		this.item = item;
	}

	@Override
	public View getView(final Context context, View contentView) {
		if (contentView == null) {
			contentView = Waimai.getView(context, null);
		}
		Waimai mWaimai = (Waimai) contentView
				.getTag();
		mWaimai.set(item);
		// States 1 and 2 open the store page with "mid" set to item.id. States 3 and 4 show a
		// toast instead. Any other state clears the listener.
		switch (item.state) {
		case 1:
			// A listener is set or cleared on every call because a recycled view would otherwise
			// keep the previous row's click behaviour.
			contentView.setOnClickListener(new View.OnClickListener() {
                @Override
				public void onClick(View arg0) {
					// item is read when the click happens, so the id sent as "mid" is whatever
					// item holds at that moment.
					Helper.startActivity(context, FrgStore.class,
							TitleAct.class, "mid", item.id);	
				}
			});
			break;
		case 2:
			contentView.setOnClickListener(new View.OnClickListener() {
                @Override
				public void onClick(View arg0) {
					Helper.startActivity(context, FrgStore.class, TitleAct.class, "mid", item.id);
				}
			});
			break;
		case 3:
			contentView.setOnClickListener(new View.OnClickListener() {
                @Override
				public void onClick(View arg0) {
					Helper.toast("该商家尚未营业", context);
				}
			});
			break;
		case 4:
			contentView.setOnClickListener(new View.OnClickListener() {
                @Override
				public void onClick(View arg0) {
					Helper.toast("该商家尚未营业", context);
				}
			});
			break;
		default:
			contentView.setOnClickListener(null);
			break;
		}
		return contentView;
	}
}
