/*
 * Feeds DfCardPage the list of an MStoreList answer and wraps each store in a CardCollectStore;
 * paging and the adapter come from DfCardPage.
 */
package com.daltetia.huitongcheng.dataformat;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.MStore;
import com.daltetia.huitongcheng.Card.CardCollectStore;

import java.util.List;

/**
 * One CardCollectStore a MStore of the page.
 */
public class DfCollectStore extends DfCardPage<MStore> {

	@Override
	protected List<MStore> list(Son son) {
		// The built answer must be an MStoreList, or the cast throws.
		return ((MStoreList) son.getBuild()).list;
	}

	@Override
	protected Card<?> card(MStore one) {
		CardCollectStore card = new CardCollectStore();
		card.item = one;
		return card;
	}
}
