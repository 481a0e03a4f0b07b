/*
 * Feeds DfCardPage the goods of an MMiniGoodsList answer, each wrapped in a CardFxQianggou; paging
 * and the adapter come from DfCardPage.
 */
package com.daltetia.huitongcheng.dataformat;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.Card.CardFxQianggou;

import java.util.List;

/**
 * One CardFxQianggou a MMiniGoods of the page.
 */
public class DfFxQianggou extends DfCardPage<MMiniGoods> {

	@Override
	protected List<MMiniGoods> list(Son son) {
		// The built answer must be an MMiniGoodsList, or the cast throws.
		return ((MMiniGoodsList) son.getBuild()).list;
	}

	@Override
	protected Card<?> card(MMiniGoods one) {
		CardFxQianggou card = new CardFxQianggou();
		card.item = one;
		return card;
	}
}
