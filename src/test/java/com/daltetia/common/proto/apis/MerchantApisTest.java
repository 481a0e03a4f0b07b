/*
 * Exercises the store owner's requests against the local test server, each through a new Screen
 * that is awaited before its result is read. storeLogin saves the returned verify in default
 * shared preferences when login succeeds, and the requests after it in the same test run as that
 * store account. The tests cover password and phone changes with texted codes, delivery fees and
 * times, order shipping, goods price and sale state, and a withdrawal from the balance followed by
 * an MStoreFxList listing.
 */
package com.daltetia.common.proto.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MStoreAccount;
import com.daltetia.common.proto.MStoreExport;
import com.daltetia.common.proto.MStoreExpressList;
import com.daltetia.common.proto.MStoreFxList;
import com.daltetia.common.proto.MStoreInfo;
import com.daltetia.common.proto.MStoreTimeInfo;
import com.daltetia.common.proto.WmOrderList;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.mdx.framework.commons.verify.Md5;

/** The store owner's requests, through their wrappers, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MerchantApisTest {

	private Context context;

	@Before
	public void startServer() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		context = RuntimeEnvironment.getApplication();
		// Removes any saved verify, so no test starts already signed in through what another left
		// behind.
		PreferenceManager.getDefaultSharedPreferences(context).edit().remove("verify").commit();
	}

	private Screen storeLogin(String account, String password) throws Exception {
		Screen s = new Screen();
		new ApiMStoreLogin().load(context, s, "Reply", account, Md5.md5(password), "android");
		s.await();
		// Only a successful login replaces the saved verify; a failed one leaves whatever was
		// saved before.
		if (s.son.getError() == 0) {
			PreferenceManager.getDefaultSharedPreferences(context).edit().putString("verify", ((MStoreAccount) s.build).verify).commit();
		}
		return s;
	}

	/** Asks for a texted code and reads it from what the stand-in prints. */
	private String textedCode(String mobile, double type) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		// Sends System.out, with autoflush, into a buffer for just this request so the printed
		// code can be read; the finally puts the real stream back even when the assert fails.
		System.setOut(new PrintStream(seen, true, "UTF-8"));
		try {
			Screen s = new Screen();
			ApisFactory.getApiMGetMobileMsg().load(context, s, "Reply", mobile, type);
			assertEquals(0, s.await().son.getError());
		} finally {
			System.setOut(out);
		}
		// Example: for mobile 13911112222, a printed line "13911112222: code 123456" yields
		// "123456". The mobile goes into the pattern unquoted, and its digits match themselves.
		Matcher m = Pattern.compile(mobile + ": code (\\d+)").matcher(seen.toString("UTF-8"));
		assertTrue(m.find());
		return m.group(1);
	}

	/**
	 * Called with no fields, this request returns the current MStoreInfo, from which the tests
	 * read phone, isClose and balance.
	 */
	private MStoreInfo info() throws Exception {
		Screen s = new Screen();
		new ApiMUpdateStoreInfo().load(context, s, "Reply");
		return (MStoreInfo) s.await().build;
	}

	@Test
	public void storeAccountSignsInAndChangesPasswordAndPhone() throws Exception {
		assertNotEquals(0, storeLogin("store1", "nope").son.getError());
		Screen ok = storeLogin("store1", "111111");
		assertEquals(0, ok.son.getError());
		assertEquals("1", ((MStoreAccount) ok.build).id);

		Screen wrongOld = new Screen();
		new ApiMChangeStorePassword().load(context, wrongOld, "Reply", Md5.md5("nope"), Md5.md5("abcdef"));
		// A wrong old password must fail with exactly this server message, and the password must
		// not change.
		assertEquals("原密码错误", wrongOld.await().son.getMsg());
		Screen change = new Screen();
		new ApiMChangeStorePassword().load(context, change, "Reply", Md5.md5("111111"), Md5.md5("abcdef"));
		assertEquals(0, change.await().son.getError());
		// After the change the old password is refused and the new one works; that successful
		// login also refreshes the saved verify used below.
		assertNotEquals(0, storeLogin("store1", "111111").son.getError());
		assertEquals(0, storeLogin("store1", "abcdef").son.getError());

		Screen badCode = new Screen();
		new ApiMStoreBindPhone().load(context, badCode, "Reply", "13911112222", "000000");
		// A made-up code must be refused before a real one is requested.
		assertNotEquals(0, badCode.await().son.getError());
		Screen bind = new Screen();
		// textedCode runs while the arguments are evaluated, so the code is requested and read
		// before the bind request goes out.
		new ApiMStoreBindPhone().load(context, bind, "Reply", "13911112222", textedCode("13911112222", 4));
		assertEquals(0, bind.await().son.getError());
		assertEquals("13911112222", info().phone);

		Screen reset = new Screen();
		// The reset takes a fresh code of a different type; logging in with the bound phone number
		// and the new password must then succeed.
		new ApiMForgetStorePassword().load(context, reset, "Reply", "13911112222", textedCode("13911112222", 3), Md5.md5("654321"), "android");
		assertEquals(0, reset.await().son.getError());
		assertEquals(0, storeLogin("13911112222", "654321").son.getError());
	}

	@Test
	public void deliveryFeesAndTimesAddedAndRemoved() throws Exception {
		storeLogin("store1", "111111");
		Screen info = new Screen();
		new ApiMUpdateStoreInfo().load(context, info, "Reply", "任丘服饰新店", "", "换季上新", "会战道9号", "1", "0", "3");
		assertEquals("任丘服饰新店", ((MStoreInfo) info.await().build).name);
		// A later read of the store info must report isClose as 1.
		assertEquals(1, info().isClose.intValue());

		Screen refused = new Screen();
		new ApiMEditStoreExpress().load(context, refused, "Reply", "闪送", "-3", "", 0D);
		// The request carrying "-3" must be refused.
		assertNotEquals(0, refused.await().son.getError());
		Screen add = new Screen();
		new ApiMEditStoreExpress().load(context, add, "Reply", "同城配送", "5", "50", 1D);
		MStoreExpressList fees = (MStoreExpressList) add.await().build;
		// After adding with 1D, two fees are listed and only the new, second one has isDefault 1.
		assertEquals(2, fees.express.size());
		assertEquals(0, fees.express.get(0).isDefault.intValue());
		assertEquals(1, fees.express.get(1).isDefault.intValue());
		Screen unknown = new Screen();
		new ApiMDelStoreExpress().load(context, unknown, "Reply", "9");
		// Deleting an unknown id fails; deleting the new fee then leaves one entry whose isDefault
		// reads 1 again.
		assertNotEquals(0, unknown.await().son.getError());
		Screen del = new Screen();
		new ApiMDelStoreExpress().load(context, del, "Reply", fees.express.get(1).id);
		fees = (MStoreExpressList) del.await().build;
		assertEquals(1, fees.express.size());
		assertEquals(1, fees.express.get(0).isDefault.intValue());

		Screen bad = new Screen();
		new ApiMEditExpressTime().load(context, bad, "Reply", "18:00", "14:00");
		// With the later time first the request is refused; swapped, it is accepted and two
		// periods are listed.
		assertNotEquals(0, bad.await().son.getError());
		Screen time = new Screen();
		new ApiMEditExpressTime().load(context, time, "Reply", "14:00", "18:00");
		MStoreTimeInfo times = (MStoreTimeInfo) time.await().build;
		assertEquals(2, times.period.size());
		Screen delTime = new Screen();
		new ApiMDelExpressTime().load(context, delTime, "Reply", "1");
		times = (MStoreTimeInfo) delTime.await().build;
		assertEquals(1, times.period.size());
		// Deleting period id 1 leaves one period, beginning at 14:00.
		assertEquals("14:00", times.period.get(0).beginTime);
	}

	@Test
	public void paidOrderIsSentAndOthersRefused() throws Exception {
		Screen out = new Screen();
		new ApiMStoreOrderList().load(context, out, "Reply", 2D);
		// Before any store login the list request must answer with error code 2.
		assertEquals(2, out.await().son.getError());

		storeLogin("store1", "111111");
		Screen paid = new Screen();
		new ApiMStoreOrderList().load(context, paid, "Reply", 2D);
		WmOrderList list = (WmOrderList) paid.await().build;
		assertEquals(1, list.order.size());
		assertEquals("201601050001", list.order.get(0).code);

		Screen unpaid = new Screen();
		new ApiMClientOrderUpdate().load(context, unpaid, "Reply", "2", 1D, "顺丰", "SF100");
		// Order 2 is refused, order 3 gets the exact order-missing message, and only order 1 is
		// sent.
		assertNotEquals(0, unpaid.await().son.getError());
		Screen otherStore = new Screen();
		new ApiMClientOrderUpdate().load(context, otherStore, "Reply", "3", 2D);
		assertEquals("订单不存在", otherStore.await().son.getMsg());
		Screen send = new Screen();
		new ApiMClientOrderUpdate().load(context, send, "Reply", "1", 1D, "顺丰", "SF100");
		assertEquals(0, send.await().son.getError());

		Screen sent = new Screen();
		// Listed with 3D and the text 0001, order 1 is the only match once it has been sent.
		new ApiMStoreOrderList().load(context, sent, "Reply", 3D, "0001");
		list = (WmOrderList) sent.await().build;
		assertEquals(1, list.order.size());
		assertEquals("1", list.order.get(0).id);
	}

	@Test
	public void goodsTakenOffSaleAndRepriced() throws Exception {
		storeLogin("store1", "111111");
		Screen price = new Screen();
		new ApiMClientChangePrice().load(context, price, "Reply", "1", "49.9");
		// The price sent as 49.9 must come back from the detail as 49.90, and repricing goods 3
		// must fail.
		assertEquals(0, price.await().son.getError());
		Screen other = new Screen();
		new ApiMClientChangePrice().load(context, other, "Reply", "3", "1");
		assertNotEquals(0, other.await().son.getError());
		Screen detail = new Screen();
		new ApiMStoreGoodsDetail().load(context, detail, "Reply", "1");
		assertEquals("49.90", ((MScGoods) detail.await().build).price);

		Screen off = new Screen();
		// After goods 2 is updated with 2D, list 1D holds only goods 1 and list 2D with 0D and 101
		// puts goods 2 first.
		new ApiMEditClientGoods().load(context, off, "Reply", "2", 2D);
		assertEquals(0, off.await().son.getError());
		Screen onSale = new Screen();
		new ApiMClientGoodsList().load(context, onSale, "Reply", 1D);
		MMiniGoodsList on = (MMiniGoodsList) onSale.await().build;
		assertEquals(1, on.list.size());
		assertEquals("1", on.list.get(0).id);
		Screen offSale = new Screen();
		new ApiMClientGoodsList().load(context, offSale, "Reply", 2D, 0D, "101");
		assertEquals("2", ((MMiniGoodsList) offSale.await().build).list.get(0).id);
	}

	@Test
	public void moneyExportedFromBalanceAndPromotersListed() throws Exception {
		storeLogin("store1", "111111");
		Screen over = new Screen();
		new ApiMStoreExport().load(context, over, "Reply", "支付宝", "a@b.cn", "600", "店主");
		// Asking for 600 fails with the exact balance message; 120.5 succeeds as 120.50 and leaves
		// 379.50, so the balance was 500.00 before (379.50 + 120.50).
		assertEquals("余额不足", over.await().son.getMsg());
		Screen ok = new Screen();
		new ApiMStoreExport().load(context, ok, "Reply", "支付宝", "a@b.cn", "120.5", "店主");
		assertEquals("120.50", ((MStoreExport) ok.await().build).num);
		assertEquals("379.50", info().balance);

		Screen fx = new Screen();
		// With 2D and 1D the listing must give two entries, the first with nickname 小红, and a
		// totalMoney of 44.70.
		new ApiMClientFxList().load(context, fx, "Reply", 2D, 1D);
		MStoreFxList sellers = (MStoreFxList) fx.await().build;
		assertEquals(2, sellers.fx.size());
		assertEquals("小红", sellers.fx.get(0).nickName);
		assertEquals("44.70", sellers.totalMoney);
	}
}
