/*
 * Drives the wallet screens reached from the "My" tab against a test server that starts the user
 * at a 25.50 balance with two money-log entries. It covers a successful withdrawal, a withdrawal
 * refused for a missing field or too large an amount, and a top-up handed to the WeChat pay
 * screen. Each test checks both the screens and the server's held data, so a screen that only
 * looked right would still fail.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FrgChongzhi;
import com.daltetia.huitongcheng.frg.FrgRollOut;
import com.daltetia.huitongcheng.frg.FrgYue;
import com.daltetia.huitongcheng.wxapi.WXPayEntryActivity;
import com.daltetia.waimai.WmRun;

/** The wallet from the "My" tab: balance and its entries, withdrawal, and top-up through WeChat. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

	@Test
	public void withdrawalLowersTheBalance() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		Activity my = Mine.tab();
		assertEquals("25.50", WmRun.text(my, R.id.tv_yue));
		final Activity wallet = Mine.tap(my, R.id.clklin_yue, FrgYue.class);
		ListView log = Mine.list(wallet, R.id.mMPageListView, 2);
		// The wallet's own balance label fills in asynchronously, so it is polled rather than read
		// once.
		WmRun.until(() -> "25.50".equals(WmRun.text(wallet, R.id.tv_yue)));
		assertEquals("购物支付", text(log, 0, R.id.tv_leibie));
		Activity out = Mine.tap(wallet, R.id.clktv_zhuanchu, FrgRollOut.class);
		type(out, R.id.et_pt, "支付宝");
		type(out, R.id.et_account, "xiaoming@example.com");
		type(out, R.id.et_name, "小明");
		type(out, R.id.et_jine, "10.5");
		WmRun.click(out.findViewById(R.id.btn_roll_out));
		AppRun.toasted("提交成功，我们会尽快处理");
		// 25.50 minus the 10.5 entered gives 15.00, which the server stores as a two-decimal
		// string.
		assertEquals("15.00", data.user("1").money);
		WmRun.until(() -> "15.00".equals(WmRun.text(wallet, R.id.tv_yue)));
		// The "My" tab was left open underneath, and its balance must refresh too, not just the
		// wallet screen.
		WmRun.until(() -> "15.00".equals(WmRun.text(my, R.id.tv_yue)));
		Mine.list(wallet, R.id.mMPageListView, 3);
		// After the list grows from 2 to 3 entries, the newest entry is first and shows the
		// withdrawal as a negative two-decimal amount.
		assertEquals("-10.50", text(log, 0, R.id.tv_price));
	}

	@Test
	public void withdrawalChecksItsFieldsAndTheBalance() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		Activity out = Mine.tap(Mine.tap(Mine.tab(), R.id.clklin_yue, FrgYue.class), R.id.clktv_zhuanchu, FrgRollOut.class);
		type(out, R.id.et_pt, "支付宝");
		WmRun.click(out.findViewById(R.id.btn_roll_out));
		// With only the platform filled in, the account is the first field the screen complains
		// about.
		assertEquals("请输入转出账号", ShadowToast.getTextOfLatestToast());
		type(out, R.id.et_account, "xiaoming@example.com");
		type(out, R.id.et_name, "小明");
		type(out, R.id.et_jine, "30");
		WmRun.click(out.findViewById(R.id.btn_roll_out));
		// 30 is more than the 25.50 balance, so the server refuses the withdrawal.
		AppRun.toasted("余额不足");
		assertEquals("25.50", data.user("1").money);
		// No log entry is added for the refused withdrawal; the two seeded entries remain.
		assertEquals(2, data.moneyLog.size());
	}

	@Test
	public void topUpGoesToWeChatAndLeavesTheBalanceUnpaid() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		Activity top = Mine.tap(Mine.tap(Mine.tab(), R.id.clklin_yue, FrgYue.class), R.id.clktv_chongzhi, FrgChongzhi.class);
		WmRun.click(top.findViewById(R.id.btn_chongzhi));
		assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
		// An empty amount stops the flow before any screen is started.
		assertEquals(null, WmRun.started());
		type(top, R.id.et_money, "50");
		WmRun.click(top.findViewById(R.id.btn_chongzhi));
		Activity pay = WmRun.next();
		assertTrue(pay instanceof WXPayEntryActivity);
		// In the test environment the pay screen reports failure and closes itself, and the
		// balance stays unpaid at 25.50.
		assertEquals("支付失败，请重试", ShadowToast.getTextOfLatestToast());
		assertTrue(pay.isFinishing());
		assertEquals("25.50", data.user("1").money);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static String text(ListView list, int row, int id) {
		// Builds a fresh row view from the adapter instead of reading an on-screen child, so the
		// row is read even if the list has not laid it out.
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
	}
}
