/*
 * Drives the takeout order flow under Robolectric. Each test signs in against the served backend,
 * fills the basket from the first store's menu, and walks through the order screen and the payment
 * screen. orderScreen and submit are static steps that the tests chain, and submit must be given
 * the activity that orderScreen returned. Effects on the server are read back through TakeoutHeld:
 * the order count, an order's summary and its state number. A new order stays in state 1 until a
 * payment goes through, and a balance payment moves it to state 2.
 */
package com.daltetia.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.wxapi.WXPayEntryActivity;
import com.daltetia.waimai.frg.FrgPaytype;
import com.daltetia.waimai.frg.FrgTakeoutOrder;
import com.mdx.framework.utility.Helper;

import java.util.concurrent.Callable;

import server.TakeoutHeld;

/** Ordering the basket (address, dishes, delivery time) and paying it by WeChat, which leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
	/**
	 * Runs before each test, so each one starts with the server served and the same user signed
	 * in.
	 */
	@Before
	public void setUp() throws Exception {
		WmRun.serve();
		WmRun.signIn("13800000001", "123456");
	}

	/** Fills the basket with two beef noodles in the first store and opens the order screen. */
	static Activity orderScreen() throws Exception {
		Activity store = StoreTest.openStore();
		ListView menu = (ListView) store.findViewById(R.id.lv_menu);
		// Two taps on the first row's add button put two units of the first dish in the basket.
		// getView with a null convertView inflates a fresh row, and the test clicks that row's
		// button.
		for (int i = 0; i < 2; i++) {
			WmRun.click(menu.getAdapter().getView(0, null, menu).findViewById(R.id.btn_jia));
		}
		WmRun.click(WmRun.view(store.getWindow().getDecorView(), R.id.btn_xiadan));
		// The order screen is the next activity started, and it must host FrgTakeoutOrder.
		final Activity a = WmRun.next();
		assertEquals(FrgTakeoutOrder.class.getName(), a.getIntent().getStringExtra(Helper.FRAGMENT));
		// The total is filled in only after the screen opens, so this waits for non-empty text
		// before any caller asserts on it.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return WmRun.text(a, R.id.tv_totle).length() > 0;
			}
		});
		return a;
	}

	@Test
	public void basketIsOrderedAndWeChatLeavesItUnpaid() throws Exception {
		Activity a = orderScreen();
		// The default address, the dishes and the price with packing and delivery.
		assertEquals("小明    13800000001", WmRun.text(a, R.id.tv_name));
		// The two units of the same dish make a single row in the goods list.
		assertEquals(1, ((ListView) a.findViewById(R.id.lv_goods)).getAdapter().getCount());
		assertEquals("餐盒费￥2", WmRun.text(a, R.id.tv_canhefei));
		assertEquals("配送费￥3", WmRun.text(a, R.id.tv_peisong));
		// Of the total 41, packing 2 and delivery 3 take 5, which leaves 36 for the two dishes.
		assertEquals("合计￥41", WmRun.text(a, R.id.tv_totle));
		// No delivery time chosen yet.
		int before = TakeoutHeld.orders();
		// Submitting before a time is picked only shows a toast. The order count is compared after
		// the real submit, which shows that exactly one order was created.
		WmRun.click(a.findViewById(R.id.btn_submit));
		assertEquals("请选择送达时间", ShadowToast.getTextOfLatestToast());
		final Activity pay = submit(a);
		// The payment screen carries the new order's id under mid, and the server lookups below
		// use that id as their key.
		String id = pay.getIntent().getStringExtra("mid");
		assertEquals(before + 1, TakeoutHeld.orders());
		assertEquals("牛肉面 x2 = 41 to 小明", TakeoutHeld.orderSummary(id));
		// A zero count shows that the basket was emptied once the order was placed.
		assertEquals(0, F.data.getNum());
		assertEquals("￥41", WmRun.text(pay, R.id.tv_price));
		WmRun.click(pay.findViewById(R.id.rbtn_weixin));
		WmRun.click(pay.findViewById(R.id.btn_pay));
		// Paying by WeChat finishes the payment screen and starts WXPayEntryActivity. That
		// activity reports failure by a toast, and the order keeps state 1.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return pay.isFinishing();
			}
		});
		Activity wechat = WmRun.next();
		assertTrue(wechat instanceof WXPayEntryActivity);
		assertEquals("支付失败，请重试", ShadowToast.getTextOfLatestToast());
		assertEquals(1, TakeoutHeld.orderState(id));
	}

	/** Picks the second delivery time the screen offers (at any hour) and submits; returns the payment screen with its price. */
	static Activity submit(Activity a) throws Exception {
		// The time row opens an AlertDialog, and the test takes the latest one shown.
		WmRun.click(a.findViewById(R.id.clkrel_time));
		AlertDialog times = ShadowAlertDialog.getLatestAlertDialog();
		// Index 1 is the second entry. The chosen time must then read as two-digit hours and
		// minutes, whatever hour the test runs at.
		WmRun.pick(times.getListView(), 1);
		String time = WmRun.text(a, R.id.tv_time);
		assertTrue(time, time.matches("\\d\\d:\\d\\d"));
		((TextView) a.findViewById(R.id.et_remark)).setText("不要辣");
		// With a time now chosen, the same submit that only showed a toast before opens
		// FrgPaytype.
		WmRun.click(a.findViewById(R.id.btn_submit));
		final Activity pay = WmRun.next();
		assertEquals(FrgPaytype.class.getName(), pay.getIntent().getStringExtra(Helper.FRAGMENT));
		// The price arrives after the payment screen opens, so callers get the screen only once it
		// shows.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return WmRun.text(pay, R.id.tv_price).length() > 0;
			}
		});
		return pay;
	}

	@Test
	public void balancePaysOnlyWhenItCovers() throws Exception {
		final Activity pay = submit(orderScreen());
		String id = pay.getIntent().getStringExtra("mid");
		// rbtn_yue selects paying from the balance. The first attempt is refused with a toast, and
		// the order stays in state 1.
		WmRun.click(pay.findViewById(R.id.rbtn_yue));
		WmRun.click(pay.findViewById(R.id.btn_pay));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "余额不足".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		assertEquals(1, TakeoutHeld.orderState(id));
		// Raising user 1's balance to 50 lets the same button go through. 50 minus the total of 41
		// leaves the 9.00 checked below, and the order moves to state 2.
		server.Main.data.user("1").money = "50";
		WmRun.click(pay.findViewById(R.id.btn_pay));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return pay.isFinishing();
			}
		});
		assertEquals(2, TakeoutHeld.orderState(id));
		assertEquals("9.00", server.Main.data.user("1").money);
	}

	@Test
	public void storeClosedMeanwhileClosesTheOrderScreen() throws Exception {
		Activity store = StoreTest.openStore();
		ListView menu = (ListView) store.findViewById(R.id.lv_menu);
		WmRun.click(menu.getAdapter().getView(0, null, menu).findViewById(R.id.btn_jia));
		// Shop 1 is set to state 3 after the basket is filled but before the order button is
		// tapped. The order screen therefore opens, learns that the store is closed, and finishes
		// itself with a toast.
		TakeoutHeld.setShopState("1", 3);
		WmRun.click(WmRun.view(store.getWindow().getDecorView(), R.id.btn_xiadan));
		final Activity a = WmRun.next();
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return a.isFinishing();
			}
		});
		assertEquals("该商家尚未营业", ShadowToast.getTextOfLatestToast());
	}
}
