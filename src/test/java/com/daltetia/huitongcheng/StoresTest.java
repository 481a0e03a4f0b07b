/*
 * Tests store lists and a store's page: recommended and near stores, a store's header counts,
 * goods, coupon, activities, categories and introduction, collecting it, applying as a promoter,
 * and the self-run market's price sort. store() opens a store's detail page by id and returns only
 * once its name has loaded, so callers can read header fields at once. Most later content loads
 * asynchronously, so the tests poll with WmRun.until, waitText() or order() before asserting. Each
 * test starts signed out against a fresh server and signs in itself where the server must know the
 * user.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FrgErweima;
import com.daltetia.huitongcheng.frg.FrgFxTuijiandian;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;
import com.daltetia.huitongcheng.frg.FrgStoreFenlei;
import com.daltetia.huitongcheng.frg.FrgStoreHuodong;
import com.daltetia.huitongcheng.frg.FrgStoreJianjie;
import com.daltetia.huitongcheng.item.FxMain41;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.util.concurrent.Callable;

/** Recommended and near stores, a store's page with its goods, activities, introduction, collecting and promoters. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
	/**
	 * Runs before each test, so changes to server data made by one test, such as removing a
	 * promoter, do not reach the next.
	 */
	@Before
	public void serve() throws Exception {
		WmRun.serve();
		F.Logout();
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	/**
	 * Opens TitleAct hosting FrgStoreDetail with the store id as "mid". It waits until the store
	 * name shows, so the page's first reply has arrived.
	 */
	static Activity store(String id) throws Exception {
		final Activity a = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra(Helper.FRAGMENT, FrgStoreDetail.class.getName()).putExtra("mid", id));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return text(a, R.id.tv_store_name).length() > 0;
			}
		});
		return a;
	}

	/** The text of view id, the list's header included. */
	static String text(Activity a, int id) {
		// Searches the whole activity, so views inside the list's header are found too. A missing
		// id gives a NullPointerException rather than a failed assertion.
		return ((android.widget.TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Waits for an exact text. If the wait fails, it throws an AssertionError that names both the
	 * expected text and the text now shown.
	 */
	static void waitText(final Activity a, final int id, final String text) throws Exception {
		try {
			WmRun.until(new Callable<Boolean>() {
				public Boolean call() {
					return text.equals(text(a, id));
				}
			});
		} catch (AssertionError e) {
			// Reads the text again at failure time, so the message shows the final state.
			throw new AssertionError("expected " + text + " but shows " + text(a, id));
		}
	}

	@Test
	public void recommendedAndNearStoresOpenTheirPages() throws Exception {
		Activity home = HomeTest.home();
		// Home entry 8 opens the recommended stores (FrgFxTuijiandian).
		FxMain41.panDuan2Where(home, 8, null);
		Activity recommended = WmRun.next();
		assertEquals(FrgFxTuijiandian.class.getName(), recommended.getIntent().getStringExtra(Helper.FRAGMENT));
		ListView list = GoodsListsTest.showing(recommended, R.id.mMPageListView, "任丘服饰店");
		// Exactly these two stores, in this order.
		assertEquals("任丘服饰店|河间数码|", HomeTest.texts(list));
		// near the snack shop, it comes first
		F.lat = "38.30";
		F.lng = "116.83";
		FxMain41.panDuan2Where(home, 9, null);
		Activity near = WmRun.next();
		list = GoodsListsTest.showing(near, R.id.mMPageListView, "沧州零食铺");
		// Only the first three stores are checked, so extra stores later in the list don't matter.
		assertTrue(HomeTest.texts(list).startsWith("沧州零食铺|河间数码|任丘服饰店|"));
		WmRun.click(HomeTest.clickable(list, "沧州零食铺"));
		Intent page = WmRun.started();
		assertEquals(FrgStoreDetail.class.getName(), page.getStringExtra(Helper.FRAGMENT));
		assertEquals("2", page.getStringExtra("mid"));
	}

	@Test
	public void aStoresPageItsActivitiesAndIntroduction() throws Exception {
		// A signed-in user is needed: collecting is checked below against user "1", whose mobile
		// this is.
		WmRun.signIn("13800000001", "123456");
		final Activity a = store("1");
		assertEquals("任丘服饰店", text(a, R.id.tv_store_name));
		// Header counts for store 1: all goods, new goods and activities.
		assertEquals("2", text(a, R.id.tv_all));
		assertEquals("1", text(a, R.id.tv_new));
		assertEquals("1", text(a, R.id.tv_huodong));
		waitText(a, R.id.tv_title_top, "牛仔裤");
		assertEquals("纯棉T恤", text(a, R.id.tv_title_left));
		WmRun.click(a.findViewById(R.id.iv_top));
		// The top item opens goods "2", shown above as "牛仔裤".
		assertEquals("2", WmRun.started().getStringExtra("mid"));
		// the store's goods, two a row, and its coupon
		ListView goods = GoodsListsTest.showing(a, R.id.mMPageListView, "牛仔裤");
		// Position getHeaderViewsCount() is the first goods row after the headers. With one header
		// that is position 1.
		View row = goods.getAdapter().getView(goods.getHeaderViewsCount(), null, goods);
		// One row holds two goods side by side, each followed by its price.
		assertTrue(HomeTest.texts(row).contains("纯棉T恤|￥59.00|牛仔裤|￥129.00|"));
		WmRun.click(HomeTest.clickable(row, "纯棉T恤"));
		Intent detail = WmRun.started();
		assertEquals(FrgGoodsDetail.class.getName(), detail.getStringExtra(Helper.FRAGMENT));
		assertEquals("1", detail.getStringExtra("mid"));
		// Coupons load separately from the goods list, so the test waits for the single coupon.
		final GridView coupons = (GridView) a.findViewById(R.id.gv_youhuiquan);
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return coupons.getAdapter() != null && coupons.getAdapter().getCount() == 1;
			}
		});
		// its activities with their goods
		WmRun.click(HomeTest.clickable(root(a), "活动"));
		Activity acts = WmRun.next();
		assertEquals(FrgStoreHuodong.class.getName(), acts.getIntent().getStringExtra(Helper.FRAGMENT));
		ListView rows = GoodsListsTest.showing(acts, R.id.mMPageListView, "店庆满99减10");
		assertTrue(HomeTest.texts(rows).contains("纯棉T恤") && HomeTest.texts(rows).contains("牛仔裤"));
		// its categories, and its introduction with collecting and the QR code
		WmRun.click(WmRun.view(root(a), R.id.clktv_fenlei));
		assertEquals(FrgStoreFenlei.class.getName(), WmRun.started().getStringExtra(Helper.FRAGMENT));
		WmRun.click(WmRun.view(root(a), R.id.clktv_jieshao));
		final Activity intro = WmRun.next();
		assertEquals(FrgStoreJianjie.class.getName(), intro.getIntent().getStringExtra(Helper.FRAGMENT));
		waitText(intro, R.id.tv_address, "任丘市会战道1号");
		assertEquals("本地服饰", text(intro, R.id.tv_info));
		assertEquals("收藏", text(intro, R.id.btn_collect));
		WmRun.click(WmRun.view(root(intro), R.id.btn_collect));
		// Collecting toggles on the server: the first tap adds store "1" to user 1's collected
		// stores, and the second removes it.
		waitText(intro, R.id.btn_collect, "已收藏");
		assertTrue(server.Main.data.user("1").storeCollect.contains("1"));
		WmRun.click(WmRun.view(root(intro), R.id.btn_collect));
		waitText(intro, R.id.btn_collect, "收藏");
		assertFalse(server.Main.data.user("1").storeCollect.contains("1"));
		WmRun.click(WmRun.view(root(intro), R.id.clkrel_ewm));
		Intent qr = WmRun.started();
		assertEquals(FrgErweima.class.getName(), qr.getStringExtra(Helper.FRAGMENT));
		// The QR code screen gets the url "store:1" for store 1.
		assertEquals("store:1", qr.getStringExtra("url"));
	}

	@Test
	public void applyingAsAPromoter() throws Exception {
		// Removes user 2 as a promoter of store 1, so the apply button shows. If user 2 were not a
		// promoter, seller() would return null and the remove would change nothing.
		server.Main.data.store("1").sellers.remove(seller("1", "2"));
		WmRun.signIn("13800000002", "654321");
		Activity a = store("1");
		View apply = a.findViewById(R.id.btn_shenqin);
		assertEquals(View.VISIBLE, apply.getVisibility());
		WmRun.click(apply);
		// A successful application relabels the button and disables it, and the server's record
		// gets state 2.
		waitText(a, R.id.btn_shenqin, "我是推广专员");
		assertFalse(apply.isEnabled());
		assertEquals(2, seller("1", "2").state);
		// a store that wants spending first says how much
		Activity other = store("3");
		WmRun.click(other.findViewById(R.id.btn_shenqin));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "你需要在本店购买满100元".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		assertTrue(other.findViewById(R.id.btn_shenqin).isEnabled());
		// a store that takes no promoters shows no button
		assertEquals(View.GONE, store("2").findViewById(R.id.btn_shenqin).getVisibility());
	}

	@Test
	public void theSelfRunMarketsGoodsSortByPrice() throws Exception {
		// Home entry 10 opens the self-run market.
		FxMain41.panDuan2Where(HomeTest.home(), 10, null);
		Activity market = WmRun.next();
		GoodsListsTest.showing(market, R.id.mMPageListView, "花生油");
		final GridView grid = (GridView) market.findViewById(R.id.gv_feilei);
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return grid.getAdapter() != null && grid.getAdapter().getCount() == 1;
			}
		});
		// Clicks the cell built for the single category, opening its tabbed goods page.
		WmRun.click(grid.getAdapter().getView(0, null, grid));
		Activity tabs = WmRun.next();
		final ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				ListView l = (ListView) WmRun.view(pager, R.id.mMPageListView);
				// A count of 1 here is one row holding both goods, which order() reads left then
				// right.
				return l != null && l.getAdapter() != null && l.getAdapter().getCount() == 1;
			}
		});
		final ListView list = (ListView) WmRun.view(pager, R.id.mMPageListView);
		// Each tap on the price header flips the order: first "东北大米" then "花生油", then the reverse.
		WmRun.click(WmRun.view(pager, R.id.clklin_jg));
		order(list, "东北大米", "花生油");
		WmRun.click(WmRun.view(pager, R.id.clklin_jg));
		order(list, "花生油", "东北大米");
	}

	/** The promoter userId of store id, or null. */
	static server.Data.Seller seller(String id, String userId) {
		// Linear scan of the store's promoters. The first with that user id is returned, or null
		// if none has it.
		for (server.Data.Seller s : server.Main.data.store(id).sellers) {
			if (s.userId.equals(userId)) {
				return s;
			}
		}
		return null;
	}

	/** Waits until a row of two goods shows left then right. */
	static void order(final ListView list, final String left, final String right) throws Exception {
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				// The names go into the pattern as regex text, so they must contain no regex
				// metacharacters. matches() needs the whole text: left must open it and right
				// follow later, as in "东北大米|…|花生油|…|".
				return list.getAdapter() != null && HomeTest.texts(list).matches(left + "\\|.*" + right + "\\|.*");
			}
		});
	}
}
