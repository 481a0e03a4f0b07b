/*
 * Robolectric tests of the cart and checkout flow against an in-process server, started and wired
 * in by the setup method before each test. Helpers build fragment-hosting intents, open a goods
 * page and wait until it is bound, find views in the goods page's own bars, and sum a user's cart
 * quantities straight from the server's held data. The tests add goods with and without specs and
 * change and delete cart rows on the home cart tab. They also place a buy-now order that stays
 * unpaid after the payment answer, check out a whole cart into one order per store, and refuse an
 * order when the user has no address.
 */
package com.daltetia.shoppingcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;
import com.daltetia.huitongcheng.wxapi.WXPayEntryActivity;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.util.concurrent.Callable;

import server.Data;

/** The cart: adding goods, the cart tab, buying and checkout, and the unpaid payment. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {

	@Before
	public void serve() throws Exception {
		// The server's returned port goes into "server.uri" before Frame.init, so every request in
		// the test reaches it.
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		Frame.init(RuntimeEnvironment.getApplication());
	}

	/**
	 * kv holds keys and values in turn, all strings, and must have an even length. Each pair
	 * becomes a string extra beside the fragment's class name.
	 */
	private static Intent hosted(Class<?> host, Class<?> fragment, String... kv) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), host).putExtra(Helper.FRAGMENT, fragment.getName());
		for (int k = 0; k < kv.length; k += 2) {
			i.putExtra(kv[k], kv[k + 1]);
		}
		return i;
	}

	/** The goods page as F.GoGoods opens it, once the goods has arrived. */
	private static Activity goodsPage(String id) throws Exception {
		// The goods id travels in the "mid" extra.
		final Activity a = WmRun.start(hosted(TitleAct.class, FrgGoodsDetail.class, "mid", id));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				// A click listener on the contact bar is taken as the sign that the page has bound
				// its goods.
				return bar(a, com.daltetia.huitongcheng.R.id.lin_lianxi).hasOnClickListeners();
			}
		});
		return a;
	}

	/** A view of the goods page's own bars, not of the pages in its pager (which reuse some ids). */
	private static View bar(Activity a, int id) {
		// Starts from the pager's parent and searches every other child. The pager itself is
		// skipped so that an id reused inside a pager page is not matched. Returns null if no bar
		// holds the id.
		View pager = a.findViewById(com.daltetia.huitongcheng.R.id.viewPage);
		ViewGroup page = (ViewGroup) pager.getParent();
		for (int i = 0; i < page.getChildCount(); i++) {
			View v = page.getChildAt(i) == pager ? null : page.getChildAt(i).findViewById(id);
			if (v != null) {
				return v;
			}
		}
		return null;
	}

	private static int cartNum(String userId, String goodsId) {
		int n = 0;
		// Sums num over every cart row of that user and goods, so the same goods under different
		// specs adds up. The result is 0 when there are none.
		for (Data.CartItem c : server.Main.data.cart) {
			if (c.userId.equals(userId) && c.goodsId.equals(goodsId)) {
				n += c.num;
			}
		}
		return n;
	}

	private static void untilText(final TextView v, final String text) throws Exception {
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(v.getText().toString());
			}
		});
	}

	@Test
	public void addToCartFromGoodsDetailAndItsSpecs() throws Exception {
		WmRun.signIn("13800000002", "654321");
		Activity a = goodsPage("4");
		TextView badge = (TextView) bar(a, com.daltetia.huitongcheng.R.id.tv_num);
		WmRun.click(bar(a, com.daltetia.huitongcheng.R.id.btn_add));
		Dialog num = ShadowDialog.getLatestDialog();
		// One tap on the increase control in the count dialog, then confirm: 1 + 1 = 2, seen both
		// on the badge and in the server cart.
		WmRun.click(num.findViewById(com.daltetia.huitongcheng.R.id.lin_jia));
		WmRun.click(num.findViewById(com.daltetia.huitongcheng.R.id.btn_queding));
		untilText(badge, "2");
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals(2, cartNum("2", "4"));

		// A goods with specs: adding asks for the spec first, and the cart keeps the one chosen.
		final Activity b = goodsPage("1");
		badge = (TextView) bar(b, com.daltetia.huitongcheng.R.id.tv_num);
		// The badge counts the whole cart, so the goods added above already shows as 2 on this
		// page.
		untilText(badge, "2");
		// The user scrolls the goods' page down to its spec row.
		final ListView page = (ListView) b.findViewById(com.daltetia.huitongcheng.R.id.mMPageListView);
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				// The selection is set again on each poll, because the spec row can only be
				// reached once the list has rows.
				page.setSelection(2);
				return b.findViewById(com.daltetia.huitongcheng.R.id.clkrel_guige) != null;
			}
		});
		WmRun.click(bar(b, com.daltetia.huitongcheng.R.id.btn_add));
		Dialog spec = ShadowDialog.getLatestDialog();
		WmRun.click(spec.findViewById(com.daltetia.huitongcheng.R.id.btn_queding));
		// Confirming with no spec chosen is refused with a toast.
		assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
		ListView groups = (ListView) spec.findViewById(com.daltetia.huitongcheng.R.id.lv_guige);
		for (int g = 0; g < 2; g++) {
			// The options grid of group g. The option view at position 1 is built through the
			// grid's adapter rather than found on screen, and its tv_guige is what gets the click.
			GridView options = (GridView) WmRun.row(groups, g).findViewById(com.daltetia.huitongcheng.R.id.gv_guige);
			// The second option of each group: 白 and L.
			WmRun.click(options.getAdapter().getView(1, null, options).findViewById(com.daltetia.huitongcheng.R.id.tv_guige));
		}
		WmRun.click(spec.findViewById(com.daltetia.huitongcheng.R.id.btn_queding));
		// 2 + 1 = 3 items in the cart after the spec goods is added.
		untilText(badge, "3");
		// The newest cart entry is the last one in the held list.
		Data.CartItem c = server.Main.data.cart.get(server.Main.data.cart.size() - 1);
		assertEquals("12-22", c.guigeId);
		assertEquals("白，L", c.guige);
		assertFalse(spec.isShowing());
	}

	@Test
	public void cartTabShowsStoresChangesCountsOpensPagesAndChecksOut() throws Exception {
		WmRun.signIn("13800000001", "123456");
		final Activity home = WmRun.start(hosted(IndexAct.class, FrgCxHome.class));
		// As the goods page's cart button does it.
		Frame.HANDLES.sentAll("FrgCxHome", 10002, "");
		// After message 10002 goes to the "FrgCxHome" handles, the cart list is waited for by its
		// id.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return home.findViewById(R.id.lv_cart) != null;
			}
		});
		final ListView lv = (ListView) home.findViewById(R.id.lv_cart);
		WmRun.rows(lv, 2);
		// Two rows but three items, because the rows' quantities add up to 3.
		assertEquals("购物车中共有 3 件商品", ((TextView) home.findViewById(R.id.tv_count)).getText().toString());
		View shirt = WmRun.row(lv, 0), nuts = WmRun.row(lv, 1);
		assertEquals("任丘服饰店", ((TextView) shirt.findViewById(R.id.tv_store)).getText().toString());
		assertEquals("红，M", ((TextView) shirt.findViewById(R.id.tv_guige)).getText().toString());
		// The store name is visible on the second row as well, not only on the first.
		assertEquals(View.VISIBLE, nuts.findViewById(R.id.tv_store).getVisibility());

		WmRun.click(shirt.findViewById(R.id.btn_plus));
		untilText((TextView) home.findViewById(R.id.tv_count), "购物车中共有 4 件商品");
		// Plus on the shirt row takes goods 1 from 2 to 3 and the cart from 3 to 4 items.
		assertEquals(3, cartNum("1", "1"));
		WmRun.click(nuts.findViewById(R.id.btn_minus));
		// Minus at a quantity of 1 is refused, with a toast that points to delete instead.
		assertEquals("数量不能少于1，不要可以删除", ShadowToast.getTextOfLatestToast());
		WmRun.click(nuts.findViewById(R.id.btn_delete));
		WmRun.rows(lv, 1);
		// Delete removes the nuts row from the list and every goods 3 entry from the server cart.
		assertEquals(0, cartNum("1", "3"));

		// Cleared so that each started() below returns the intent from the click just before it.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		shirt = WmRun.row(lv, 0);
		WmRun.click(shirt.findViewById(R.id.tv_store));
		Intent store = WmRun.started();
		assertEquals(FrgStoreDetail.class.getName(), store.getStringExtra(Helper.FRAGMENT));
		assertEquals("1", store.getStringExtra("mid"));
		WmRun.click(shirt.findViewById(R.id.tv_title));
		Intent goods = WmRun.started();
		assertEquals(FrgGoodsDetail.class.getName(), goods.getStringExtra(Helper.FRAGMENT));
		assertEquals("1", goods.getStringExtra("mid"));
		WmRun.click(home.findViewById(R.id.btn_checkout));
		Intent checkout = WmRun.started();
		assertEquals(ConfirmOrderAct.class.getName(), checkout.getComponent().getClassName());
		// No "goods" extra marks a whole-cart checkout. The buy-now test below passes one.
		assertNull(checkout.getStringExtra("goods"));
	}

	@Test
	public void buyNowPlacesAnUnpaidOrderAndPayingAnswersNotPaid() throws Exception {
		WmRun.signIn("13800000001", "123456");
		int orders = server.Main.data.orders.size();
		// As the goods page's buy-now opens it after the spec was chosen.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderAct.class).putExtra("goods", "1")
				.putExtra("guige", "白，M").putExtra("guigeId", "12-21").putExtra("goodNum", "2");
		final Activity a = WmRun.start(i);
		// Two of goods 1 for 124.00 means 62.00 each. The address line is filled from the user's
		// saved address.
		untilText((TextView) a.findViewById(R.id.tv_total), "合计：￥124.00");
		untilText((TextView) a.findViewById(R.id.tv_address), "小明  13800000001\n河北省沧州市任丘市会战道2号");
		WmRun.click(a.findViewById(R.id.btn_submit));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return a.isFinishing();
			}
		});
		assertEquals(orders + 1, server.Main.data.orders.size());
		// The new order sits at the old list size as index. State 1 is the unpaid state this test
		// checks for.
		Data.Order o = server.Main.data.orders.get(orders);
		assertEquals(1, o.state);
		assertEquals("124.00", o.price);
		assertEquals("纯棉T恤 白，M", o.goods.get(0).title);
		// Reads the stock held for the third spec entry of goods 1 after the order; 28 is what
		// should remain.
		assertEquals(28, server.Main.data.goods("1").pl.get(2).total.intValue());

		// WeChat pay answers in the app's WXPayEntryActivity: not paid, and the order stays unpaid.
		Activity pay = WmRun.next();
		assertEquals(WXPayEntryActivity.class, pay.getClass());
		assertEquals("支付失败，请重试", ShadowToast.getTextOfLatestToast());
		assertTrue(pay.isFinishing());
		// The failed payment leaves the same order object's state at 1.
		assertEquals(1, o.state);
	}

	@Test
	public void checkoutOrdersTheWholeCartByStore() throws Exception {
		WmRun.signIn("13800000001", "123456");
		int orders = server.Main.data.orders.size();
		final Activity a = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderAct.class));
		// For the whole cart, 118.00 for the first store plus 88.00 for the second gives 206.00
		// for 3 items.
		untilText((TextView) a.findViewById(R.id.tv_total), "合计：￥206.00");
		assertEquals("共 3 件", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return ((TextView) a.findViewById(R.id.tv_address)).getText().toString().startsWith("小明");
			}
		});
		WmRun.click(a.findViewById(R.id.btn_submit));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return a.isFinishing();
			}
		});
		// One order is created per store, in the same order as the two totals checked next.
		assertEquals(orders + 2, server.Main.data.orders.size());
		assertEquals("118.00", server.Main.data.orders.get(orders).price);
		assertEquals("88.00", server.Main.data.orders.get(orders + 1).price);
		// Both goods that were in the cart are gone from it after the orders.
		assertEquals(0, cartNum("1", "1") + cartNum("1", "3"));
	}

	@Test
	public void orderNeedsADeliveryAddress() throws Exception {
		WmRun.signIn("13800000002", "654321");
		int orders = server.Main.data.orders.size();
		final Activity a = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderAct.class)
				.putExtra("goods", "4").putExtra("goodNum", "1"));
		untilText((TextView) a.findViewById(R.id.tv_total), "合计：￥6.00");
		// Lets pending work finish so the address text has its final value, since this account has
		// no address.
		WmRun.settle();
		assertEquals("请添加收货地址", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
		WmRun.click(a.findViewById(R.id.btn_submit));
		assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
		WmRun.settle();
		// After the refusal and the pending work, the screen stays open and no order has been
		// created.
		assertFalse(a.isFinishing());
		assertEquals(orders, server.Main.data.orders.size());
	}
}
