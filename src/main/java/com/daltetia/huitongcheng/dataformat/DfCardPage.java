package com.daltetia.huitongcheng.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * One card an item of the page's list; a page of ten or more items has a next one.
 */
public abstract class DfCardPage<T> implements DataFormat {
	int size = 1;

	/** The items of the page the request answered. */
	protected abstract List<T> list(Son son);

	protected abstract Card<?> card(T one);

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		List<T> list = list(son);
		size = list.size();
		List<Card<?>> cards = new ArrayList<Card<?>>();
		for (T one : list) {
			cards.add(card(one));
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
