/*
 * Builds a CardAdapter from each STopicList page and picks one card type per topic by whether its
 * imgs field is empty. Topics from every page loaded since the last reload pile up in data_all,
 * and each card is handed that list as a shared reference. The card list itself holds only the
 * current page.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.Card.CardDongtai;
import com.daltetia.psocial.Card.CardDongtai2;

import java.util.ArrayList;
import java.util.List;

public class DfDongtai implements DataFormat {
	int size = 1;
	private List<Card<?>> data = new ArrayList<Card<?>>();
	/**
	 * Every card created shares this list, and reload empties it before a fresh first page.
	 */
	private List<STopic> data_all = new ArrayList<STopic>();

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int count) {
		size = ((STopicList) son.getBuild()).list.size();
		data.clear();
		data_all.addAll(((STopicList) son.getBuild()).list);

		for (int i = 0; i < size; i++) {
			// TextUtils.isEmpty counts null as empty, so topics with no imgs value get
			// CardDongtai2.
			if (TextUtils.isEmpty(((STopicList) son.getBuild()).list.get(i).imgs)) {
				CardDongtai2 mCardDongtai = new CardDongtai2(
						((STopicList) son.getBuild()).list.get(i), data_all);
				data.add(mCardDongtai);
			} else {
				CardDongtai mCardDongtai = new CardDongtai(
						((STopicList) son.getBuild()).list.get(i), data_all);
				data.add(mCardDongtai);
			}
		}

		return new CardAdapter(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		data_all.clear();
	}
}
