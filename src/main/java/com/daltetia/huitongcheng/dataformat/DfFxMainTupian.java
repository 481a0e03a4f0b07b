/*
 * Builds a list of cards from an MModuleList: each module's numeric type picks a card class, its
 * data string is passed raw or parsed with Gson into ModelBanner, ModelMore or ModelGongGao, and
 * type 103 is split further by style in panDuan. Both getAdapter and panDuan append to the shared
 * dataCards field, which getAdapter clears first and finally wraps in a CardAdapter. Before
 * building, it notifies "FrgShouye" and, for a non-empty list, "FrgFxMain" through Frame.HANDLES.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;

import com.google.gson.Gson;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MModule;
import com.daltetia.fx.proto.MModuleList;
import com.daltetia.huitongcheng.Card.CardFxMain41;
import com.daltetia.huitongcheng.Card.CardFxMainBanner;
import com.daltetia.huitongcheng.Card.CardFxMainBiaoti;
import com.daltetia.huitongcheng.Card.CardFxMainGonggao;
import com.daltetia.huitongcheng.Card.CardFxMainLine;
import com.daltetia.huitongcheng.Card.CardFxMainQianggou;
import com.daltetia.huitongcheng.Card.CardFxMainShang1Xia2;
import com.daltetia.huitongcheng.Card.CardFxMainSpacing;
import com.daltetia.huitongcheng.Card.CardFxMainTupian;
import com.daltetia.huitongcheng.Card.CardFxMainXia4;
import com.daltetia.huitongcheng.Card.CardFxMainZuo1You1;
import com.daltetia.huitongcheng.Card.CardFxMainZuo1You2;
import com.daltetia.huitongcheng.Card.CardFxMainZuo1You2Xia2;
import com.daltetia.huitongcheng.Card.CardFxMainZuo2You1;
import com.daltetia.huitongcheng.view.ModelBanner;
import com.daltetia.huitongcheng.view.ModelGongGao;
import com.daltetia.huitongcheng.view.ModelMore;

import java.util.ArrayList;
import java.util.List;

public class DfFxMainTupian implements DataFormat {
	/**
	 * Not reassigned in this class, so hasNext compares 1 with Integer.MAX_VALUE and returns
	 * false.
	 */
	int size = 1;
	/**
	 * Shared by getAdapter and panDuan; cards are added in the order of the modules in the
	 * response.
	 */
	private List<Card<?>> dataCards = new ArrayList<Card<?>>();

	@Override
	public boolean hasNext() {
		return size >= Integer.MAX_VALUE;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// Sent on every call, even for an empty module list, before any card is built.
		Frame.HANDLES.sentAll("FrgShouye", 2, "");
		MModuleList mMModuleList = (MModuleList) son.getBuild();
		// Must come before the loop, or cards from the previous response would stay at the front
		// of the list.
		dataCards.clear();
		if (mMModuleList.list.size() > 0) {
			Frame.HANDLES.sentAll("FrgFxMain", 2, "");
		}
		// A type outside 101 to 108 matches no branch and adds no card.
		for (int i = 0; i < mMModuleList.list.size(); i++) {
			// Type 101 data must be a JSON array; malformed JSON makes Gson throw, which ends the
			// call with dataCards only partly filled.
			if (mMModuleList.list.get(i).type == 101) {
				CardFxMainBanner mCardFxMainBanner = new CardFxMainBanner(
						new Gson().fromJson(mMModuleList.list.get(i).data,
								ModelBanner[].class));
				dataCards.add(mCardFxMainBanner);
			} else if (mMModuleList.list.get(i).type == 102) {
				CardFxMain41 mCardFxMain41 = new CardFxMain41(
						new Gson().fromJson(mMModuleList.list.get(i).data,
								ModelMore.class));
				dataCards.add(mCardFxMain41);
			} else if (mMModuleList.list.get(i).type == 103) {
				// panDuan appends at most one card directly to dataCards, so module order is kept.
				panDuan(mMModuleList.list.get(i));
			} else if (mMModuleList.list.get(i).type == 104) {// 标题
				// Type 104 is the only card given the data string as is, without Gson parsing.
				CardFxMainBiaoti mCardFxMainBiaoti = new CardFxMainBiaoti(
						mMModuleList.list.get(i).data);
				dataCards.add(mCardFxMainBiaoti);
			} else if (mMModuleList.list.get(i).type == 105) {// 横线
				// Types 105, 106 and 107 build cards that take no module data.
				dataCards.add(new CardFxMainLine());
			} else if (mMModuleList.list.get(i).type == 106) {// 间隔
				dataCards.add(new CardFxMainSpacing());
			} else if (mMModuleList.list.get(i).type == 107) {// 抢购
				dataCards.add(new CardFxMainQianggou());
			} else if (mMModuleList.list.get(i).type == 108) {// 公告
				CardFxMainGonggao mCardFxMainGonggao = new CardFxMainGonggao(
						new Gson().fromJson(mMModuleList.list.get(i).data,
								ModelGongGao[].class));
				dataCards.add(mCardFxMainGonggao);
			}
		}
		// The adapter receives the dataCards field that was filled above.
		return new CardAdapter(context, dataCards);
	}

	/**
	 * Picks the card for a type-103 module by its style, 10300 through 10306, each parsing data as
	 * ModelMore; any other style adds no card.
	 */
	private void panDuan(MModule mMModule) {
		if (mMModule.style == 10300) {
			CardFxMainTupian mCardFxMainTupian = new CardFxMainTupian(
					new Gson().fromJson(mMModule.data, ModelMore.class));
			dataCards.add(mCardFxMainTupian);
		} else if (mMModule.style == 10301) {
			CardFxMainZuo1You1 mCardFxMainZuo1You1 = new CardFxMainZuo1You1(
					new Gson().fromJson(mMModule.data, ModelMore.class));
			dataCards.add(mCardFxMainZuo1You1);
		} else if (mMModule.style == 10302) {
			CardFxMainZuo2You1 mCardFxMainZuo2You1 = new CardFxMainZuo2You1(
					new Gson().fromJson(mMModule.data, ModelMore.class));
			dataCards.add(mCardFxMainZuo2You1);
		} else if (mMModule.style == 10303) {
			CardFxMainZuo1You2 mCardFxMainZuo1You2 = new CardFxMainZuo1You2(
					new Gson().fromJson(mMModule.data, ModelMore.class));
			dataCards.add(mCardFxMainZuo1You2);
		} else if (mMModule.style == 10304) {
			CardFxMainShang1Xia2 mCardFxMainShang1Xia2 = new CardFxMainShang1Xia2(
					new Gson().fromJson(mMModule.data, ModelMore.class));
			dataCards.add(mCardFxMainShang1Xia2);
		} else if (mMModule.style == 10305) {
			CardFxMainZuo1You2Xia2 mCardFxMainZuo1You2Xia2 = new CardFxMainZuo1You2Xia2(
					new Gson().fromJson(mMModule.data, ModelMore.class));
			dataCards.add(mCardFxMainZuo1You2Xia2);
		} else if (mMModule.style == 10306) {
			CardFxMainXia4 mCardFxMainXia4 = new CardFxMainXia4(
					new Gson().fromJson(mMModule.data, ModelMore.class));
			dataCards.add(mCardFxMainXia4);
		}
	}

	@Override
	public String[][] getPageNext() {
		// No next-page request is provided.
		return null;
	}

	@Override
	public void reload() {
	}

}
