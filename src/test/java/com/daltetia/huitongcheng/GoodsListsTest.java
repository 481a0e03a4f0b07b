/*
 * Tests the goods lists reached from the home tiles, a goods page's link and a store page, against
 * the local test server started before each test. Each test opens a screen, waits with showing
 * until its list holds an expected title, and then checks the fragment and the "mid" extra that a
 * tapped row starts. Some tests change server.Main.data before opening a screen, because what the
 * lists show comes from those records. The setup signs out and clears F.areaCode, so no test sees
 * the user or city of an earlier one.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.Card.CardFxMainQianggou;
import com.daltetia.huitongcheng.frg.FrgFxVipDetail;
import com.daltetia.huitongcheng.frg.FrgFxZhuanti;
import com.daltetia.huitongcheng.frg.FrgFxZhuantiDetail;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.frg.FrgNewGoods;
import com.daltetia.huitongcheng.frg.FrgPtDetail;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;
import com.daltetia.huitongcheng.item.FxMain41;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.util.Calendar;
import java.util.concurrent.Callable;

/** New goods, topics, members' activities, the rebate zone and the flash sale with its countdown. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest {
	@Before
	public void serve() throws Exception {
		// Runs before the sign-out so that every test starts from fresh server data.
		WmRun.serve();
		F.Logout();
		// An empty area code keeps the default modules and lists, so no city left by another test
		// shapes the results.
		F.areaCode = "";
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	/** Waits until the list of id on a shows text. */
	static ListView showing(Activity a, int id, final String text) throws Exception {
		// The list is looked up once. The wait below only polls its adapter, which arrives after
		// the screen's request returns.
		final ListView list = (ListView) WmRun.view(root(a), id);
		try {
			WmRun.until(new Callable<Boolean>() {
				public Boolean call() {
					// The adapter check comes first, because texts reads rows from the adapter and
					// there is nothing to read before it is set.
					return list.getAdapter() != null && HomeTest.texts(list).contains(text);
				}
			});
		} catch (AssertionError e) {
			// Rethrows with the list's actual texts, or null if no adapter came, so a failure
			// shows what was listed instead of a bare timeout.
			throw new AssertionError(text + " not in " + (list.getAdapter() == null ? null : HomeTest.texts(list)));
		}
		return list;
	}

	@Test
	public void aTopicLinkListsTheTopicsAndTheirGoods() throws Exception {
		Activity page = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra(Helper.FRAGMENT, FrgPtDetail.class.getName())
				.putExtra("url", System.getProperty("server.uri") + "/m/goods/detail?id=1").putExtra("title", "详情"));
		WebView web = (WebView) WmRun.view(root(page), R.id.mWebView);
		// The page's WebViewClient must claim the cateAct URL (return true) and open the topics
		// screen itself rather than load it in the web view.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, System.getProperty("server.uri") + "/m/cateAct"));
		Activity topics = WmRun.next();
		assertEquals(FrgFxZhuanti.class.getName(), topics.getIntent().getStringExtra(Helper.FRAGMENT));
		ListView list = showing(topics, R.id.mListView, "夏季服装专题");
		// Exactly one topic comes back from the server, so there is one row.
		assertEquals(1, list.getAdapter().getCount());
		Activity topic = HomeTest.tapAndOpen(list, "夏季服装专题");
		assertEquals(FrgFxZhuantiDetail.class.getName(), topic.getIntent().getStringExtra(Helper.FRAGMENT));
		ListView goods = showing(topic, R.id.mMPageListView, "纯棉T恤");
		assertTrue(HomeTest.texts(goods).contains("牛仔裤"));
		// both goods share one row; the right one opens its detail
		WmRun.click(HomeTest.clickable(goods, "牛仔裤"));
		Intent detail = WmRun.started();
		assertEquals(FrgGoodsDetail.class.getName(), detail.getStringExtra(Helper.FRAGMENT));
		assertEquals("2", detail.getStringExtra("mid"));
	}

	@Test
	public void membersActivitiesAreForMembersOnly() throws Exception {
		WmRun.signIn("13800000002", "654321");
		// Tile case 5 opens the members' activity list directly, skipping the home tiles.
		FxMain41.panDuan2Where(HomeTest.home(), 5, null);
		Activity vip = WmRun.next();
		ListView list = showing(vip, R.id.mListView, "会员专享");
		Activity detail = HomeTest.tapAndOpen(list, "会员专享");
		assertEquals(FrgFxVipDetail.class.getName(), detail.getIntent().getStringExtra(Helper.FRAGMENT));
		// Opening the detail as a non-member only raises this toast, and the goods list stays
		// without the activity's items.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "会员专享，请先开通会员".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		ListView goods = (ListView) WmRun.view(root(detail), R.id.mMPageListView);
		assertFalse(HomeTest.texts(goods).contains("坚果礼盒"));
		// once a member, the same activity lists its goods
		server.Main.data.user("2").vip = 1;
		Activity again = HomeTest.tapAndOpen(list, "会员专享");
		showing(again, R.id.mMPageListView, "坚果礼盒");
		assertTrue(HomeTest.texts((ListView) WmRun.view(root(again), R.id.mMPageListView)).contains("鲜榨果汁"));
	}

	@Test
	public void theRebateZoneListsGoodsThatPayBack() throws Exception {
		// more than the server's unpaged 20: the rest come a page at a time
		for (int i = 0; i < 20; i++) {
			server.Data.Goods g = new server.Data.Goods();
			// The ids run "100" to "1019". Each has a rebate set, so all 20 count as rebate goods.
			g.id = "10" + i;
			g.rebate = "1";
			server.Main.data.goods.add(g);
		}
		FxMain41.panDuan2Where(HomeTest.home(), 7, null);
		Activity zone = WmRun.next();
		// "返利8.80元" appears only once the first page has loaded, so waiting for it waits for the
		// list.
		ListView list = showing(zone, R.id.mListView, "返利8.80元");
		// texts joins each text with a trailing "|", so this checks one row's title, price, sales
		// and rebate in order.
		assertTrue(HomeTest.texts(list).contains("纯棉T恤|￥ 59.00|已售  :20|返利5.90元|"));
		// Goods without a rebate, such as "牛仔裤", are left out of the zone.
		assertFalse(HomeTest.texts(list).contains("牛仔裤"));
		// Ten rows come first. Selecting the last loaded row (index 9, then 19) pulls the next
		// page, growing the list to 20 and then to 23.
		WmRun.rows(list, 10);
		list.setSelection(9);
		WmRun.rows(list, 20);
		list.setSelection(19);
		WmRun.rows(list, 23);
		WmRun.click(HomeTest.clickable(list, "纯棉T恤"));
		assertEquals("1", WmRun.started().getStringExtra("mid"));
	}

	@Test
	public void aStoresNewGoods() throws Exception {
		Activity store = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra(Helper.FRAGMENT, FrgStoreDetail.class.getName()).putExtra("mid", "1"));
		WmRun.settle();
		WmRun.click(HomeTest.clickable(root(store), "新品"));
		Activity news = WmRun.next();
		assertEquals(FrgNewGoods.class.getName(), news.getIntent().getStringExtra(Helper.FRAGMENT));
		ListView list = showing(news, R.id.mMPageListView, "纯棉T恤");
		assertEquals(1, list.getAdapter().getCount());
		WmRun.click(HomeTest.clickable(list, "纯棉T恤"));
		assertEquals("1", WmRun.started().getStringExtra("mid"));
	}

	@Test
	public void theFlashSaleShowsTheSessionsGoodsAndCountsDown() throws Exception {
		// The sessions are built around the device's current hour, so the first one is running
		// whenever the test runs.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		server.Main.data.quickHours.clear();
		server.Main.data.quickHours.add(String.valueOf(hour));
		server.Main.data.goods.get(0).quickHour = String.valueOf(hour);
		// Hour 23 has no next session within the day, so the second session and the later checks
		// are skipped then.
		if (hour < 23) {
			server.Main.data.quickHours.add(String.valueOf(hour + 1));
			server.Main.data.goods.get(3).quickHour = String.valueOf(hour + 1);
		}
		Activity home = HomeTest.home();
		// The home module list must hold at least 9 rows before the flash-sale card can be found
		// among them.
		WmRun.click(HomeTest.card(HomeTest.list(root(home), R.id.mMPageListView, 9), CardFxMainQianggou.class));
		final Activity sale = WmRun.next();
		showing(sale, R.id.mMPageListView, "纯棉T恤");
		assertEquals("抢购中", WmRun.text(sale, R.id.tv_zhuangtai));
		assertEquals("距离本场结束", WmRun.text(sale, R.id.tv_state));
		final String left = WmRun.text(sale, R.id.timerView);
		// A running session shows a countdown below two hours, hence a leading "00" or "01".
		assertTrue(left, left.matches("0[01]:\\d\\d:\\d\\d"));
		if (hour < 23) {
			// the first tick of a running session reloads the sessions once; a second later, pick another session
			final AdapterView<?> hours = (AdapterView<?>) WmRun.view(root(sale), R.id.hlv_seckill_time);
			// Waiting for the countdown text to change lets the first tick reload the sessions
			// before the count of two is checked.
			WmRun.until(new Callable<Boolean>() {
				public Boolean call() {
					return !left.equals(WmRun.text(sale, R.id.timerView));
				}
			});
			assertEquals(2, hours.getAdapter().getCount());
			// Position 1 is the next hour's session, whose goods (item 3 got that hour) replace
			// the list and whose state reads as not yet started.
			hours.performItemClick(null, 1, 1);
			showing(sale, R.id.mMPageListView, "鲜榨果汁");
			assertEquals("即将开始", WmRun.text(sale, R.id.tv_zhuangtai));
			assertEquals("距离本场开始", WmRun.text(sale, R.id.tv_state));
		}
	}
}
