package com.daltetia.huitongcheng.debug;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of each item card, so their layouts can be checked by eye.
 */
public class DebugAdaActivity extends Activity {
	private static final String[] CARDS = { "Banshi", "CollectGoods", "CollectStore", "Comment", "CommentImg", "Fenlei",
			"FenleiThree", "FenleiTwo", "FxAll", "FxChoujiang", "FxCityChooseItem", "FxCityChooseItemTop",
			"FxCityChooseItemTopSon", "FxCityChooseItemcenterSon", "FxCitySousuo", "FxFanliZhuanqu", "FxJifenHistory",
			"FxJifenshangcheng", "FxMainFenlei", "FxMainLine", "FxMainQianggou", "FxMainSpacing", "FxMainZuo1You1Xia4",
			"FxXiaoxi", "FxXiaoxiSon", "GoodsCaini", "GoodsLike", "HouseKeeping", "ImageZixun", "MiaoshaTime",
			"PtStoreFenlei", "Renwu", "Search", "ShareGoods", "SingleGuige", "StoreGoods", "Wode1", "Wode2" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<Card<?>> list = new ArrayList<Card<?>>();
		for (String name : CARDS) {
			try {
				list.add((Card<?>) Class.forName("com.daltetia.huitongcheng.Card.Card" + name).newInstance());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		ListView listView = new ListView(this);
		listView.setAdapter(new CardAdapter(this, list));
		setContentView(listView);
	}
}
