/*
 * Feeds DfCardPage the list of an MMiniGoodsList answer and wraps each item in a CardCollectGoods;
 * page size and adapter come from DfCardPage.
 */
package com.daltetia.huitongcheng.dataformat;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.Card.CardCollectGoods;

import java.util.List;

/**
 * One CardCollectGoods a MMiniGoods of the page.
 */
public class DfCollectGoods extends DfCardPage<MMiniGoods> {

	@Override
	protected List<MMiniGoods> list(Son son) {
		// The built answer must be an MMiniGoodsList, or the cast throws.
		return ((MMiniGoodsList) son.getBuild()).list;
	}

	@Override
	protected Card<?> card(MMiniGoods one) {
		CardCollectGoods card = new CardCollectGoods();
		card.item = one;
		return card;
	}
}
