/*
 * Builds a debug list screen from the card classes named in CARDS. Each class is made by
 * reflection and asked once for its view, and the card is kept only if that works. The cards that
 * pass go to a CardAdapter in a plain ListView, which is set as the content.
 */
package com.daltetia.huitongcheng.debug;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of each item card that draws without data, so their layouts can be checked by eye.
 */
public class DebugAdaActivity extends Activity {
	/**
	 * Suffixes of class names under com.daltetia.huitongcheng.Card, each prefixed with Card; for
	 * example, NewGoods loads CardNewGoods.
	 */
	private static final String[] CARDS = {
			"Banshi", "CollectGoods", "CollectStore", "Comment", "CommentImg", "Fenlei", "FenleiThree", "FenleiTwo",
			"FxAll", "FxChoujiang", "FxCityChooseItem", "FxCityChooseItemTop", "FxCityChooseItemTopSon",
			"FxCityChooseItemcenterSon", "FxCitySousuo", "FxFanliZhuanqu", "FxJifenHistory", "FxJifenshangcheng",
			"FxMain41", "FxMainBanner", "FxMainBiaoti", "FxMainFenlei", "FxMainGonggao", "FxMainLine", "FxMainQianggou",
			"FxMainShang1Xia2", "FxMainSpacing", "FxMainTupian", "FxMainXia4", "FxMainZuo1You1", "FxMainZuo1You1Xia4",
			"FxMainZuo1You2", "FxMainZuo1You2Xia2", "FxMainZuo2You1", "FxQianggou", "FxTuijiandian", "FxVip",
			"FxVipDetail", "FxXiaoxi", "FxXiaoxiSon", "FxYouhuiquan", "FxZhuanti", "GoodsBanner", "GoodsCaini",
			"GoodsDetail", "GoodsGuige", "GoodsLike", "GoodsList", "GoodsPinlun", "GoodsStore", "Guige", "HouseKeeping",
			"ImageZixun", "LegalAdvice", "MiaoshaTime", "NewGoods", "PintaiYhq", "PtStoreFenlei", "PtStoreHuodong",
			"Renwu", "Search", "ShareGoods", "SingleGuige", "StoreFenlei", "StoreGoods", "StoreHuodong", "Wode1",
			"Wode2" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<Card<?>> list = new ArrayList<Card<?>>();
		for (String name : CARDS) {
			try {
				// Needs a public no-argument constructor; a name with no such class also ends in
				// the catch below and is skipped.
				Card<?> card = (Card<?>) Class.forName("com.daltetia.huitongcheng.Card.Card" + name).newInstance();
				// A trial draw with a null parent, and its view is discarded; a card that throws
				// here is not listed.
				card.getView(this, null);
				list.add(card);
			} catch (Exception e) {
				// A card that needs data to draw is left out.
			}
		}
		ListView listView = new ListView(this);
		listView.setAdapter(new CardAdapter(this, list));
		setContentView(listView);
	}
}
