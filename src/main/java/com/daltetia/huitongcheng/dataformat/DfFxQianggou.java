package com.daltetia.huitongcheng.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.Card.CardFxQianggou;

import java.util.ArrayList;
import java.util.List;

/**
 * One CardFxQianggou a MMiniGoods of the page.
 */
public class DfFxQianggou implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		MMiniGoodsList data = (MMiniGoodsList) son.getBuild();
		size = data.list.size();
		List<Card<?>> cards = new ArrayList<Card<?>>();
		for (MMiniGoods one : data.list) {
			CardFxQianggou card = new CardFxQianggou();
			card.item = one;
			cards.add(card);
		}
		return new CardAdapter(context, cards);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
