package com.daltetia.huitongcheng.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.MStore;
import com.daltetia.huitongcheng.Card.CardCollectStore;

import java.util.ArrayList;
import java.util.List;

/**
 * One CardCollectStore a MStore of the page.
 */
public class DfCollectStore implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		MStoreList data = (MStoreList) son.getBuild();
		size = data.list.size();
		List<Card<?>> cards = new ArrayList<Card<?>>();
		for (MStore one : data.list) {
			CardCollectStore card = new CardCollectStore();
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
