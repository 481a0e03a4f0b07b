/*
 * Tests removing a favourite from its own page, then opening the favourites list again to see that
 * it is gone. Mine.serve signs in and returns the server data, so each test can check the user's
 * collect lists on the server as well as on screen. Each test finishes the old favourites screen
 * before tapping the entry again, so the count checked at the end comes from a fresh load.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;
import com.daltetia.huitongcheng.frg.FrgStoreJianjie;
import com.daltetia.huitongcheng.frg.FrgWodeshouchang;
import com.daltetia.psocial.Social;
import com.daltetia.waimai.WmRun;

/** The favourites from the "My" tab: collected goods and stores, and uncollecting from their pages. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

	@Test
	public void uncollectedGoodsLeavesTheFavourites() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		Activity my = Mine.tab();
		Activity favourites = Mine.tap(my, R.id.clkrel_shouchang, FrgWodeshouchang.class);
		// The signed-in user has exactly one favourite goods to start with.
		View row = Social.row(Mine.list(favourites, R.id.mMPageListView, 1), 0);
		assertEquals("坚果礼盒", text(row, R.id.tv_title));
		WmRun.click(row.findViewById(R.id.clklin_goods_detail));
		final Activity goods = WmRun.start(Social.started(FrgGoodsDetail.class));
		// the goods' details have come once its collect button shows their state
		WmRun.until(() -> goods.findViewById(R.id.iv_collect).getBackground() != null);
		// The collect button is tapped only after it shows a state, so this tap uncollects, and
		// the server's goodsCollect ends up empty.
		WmRun.click(goods.findViewById(R.id.iv_collect));
		AppRun.toasted("取消收藏商品成功");
		assertTrue(data.user("1").goodsCollect.isEmpty());
		goods.finish();
		favourites.finish();
		// A new favourites screen must now list 0 goods.
		Mine.list(Mine.tap(my, R.id.clkrel_shouchang, FrgWodeshouchang.class), R.id.mMPageListView, 0);
	}

	@Test
	public void uncollectedStoreLeavesTheFavourites() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		Activity my = Mine.tab();
		Activity favourites = Mine.tap(my, R.id.clkrel_shouchang, FrgWodeshouchang.class);
		Mine.list(favourites, R.id.mMPageListView, 1);
		// The store tab reuses the same ListView. The wait therefore needs one row built from the
		// store layout (tv_store_name), not just a count of 1.
		WmRun.click(favourites.findViewById(R.id.rbtn_store));
		ListView stores = (ListView) favourites.findViewById(R.id.mMPageListView);
		WmRun.until(() -> stores.getAdapter().getCount() == 1 && Social.row(stores, 0).findViewById(R.id.tv_store_name) != null);
		View row = Social.row(stores, 0);
		assertEquals("沧州零食铺", text(row, R.id.tv_store_name));
		WmRun.click(row.findViewById(R.id.rel_store));
		Activity store = WmRun.start(Social.started(FrgStoreDetail.class));
		Social.clearStarted();
		final Activity intro = Mine.tap(store, R.id.clktv_jieshao, FrgStoreJianjie.class);
		// The intro's button reads "已收藏" once the collected state has loaded; tapping it earlier
		// would act on the default state.
		WmRun.until(() -> "已收藏".equals(WmRun.text(intro, R.id.btn_collect)));
		WmRun.click(intro.findViewById(R.id.btn_collect));
		AppRun.toasted("取消收藏商家成功");
		// Uncollecting flips the button text back.
		assertEquals("收藏", WmRun.text(intro, R.id.btn_collect));
		assertTrue(data.user("1").storeCollect.isEmpty());
		favourites.finish();
		Activity again = Mine.tap(my, R.id.clkrel_shouchang, FrgWodeshouchang.class);
		Mine.list(again, R.id.mMPageListView, 1);
		WmRun.click(again.findViewById(R.id.rbtn_store));
		// The store tab of a freshly opened favourites screen is now empty.
		Mine.list(again, R.id.mMPageListView, 0);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
