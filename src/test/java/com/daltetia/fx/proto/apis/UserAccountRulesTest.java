package com.daltetia.fx.proto.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fx.proto.ApisFactory;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.squareup.wire.Message;

/** The wallet, points, sign-in and address rules the screens' requests rest on, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountRulesTest {

	public static class Screen {
		public Message build;
		public Son son;

		public void Reply(Message build, Son son) {
			this.build = build;
			this.son = son;
		}
	}

	private Context context;

	@Before
	public void signIn() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		context = RuntimeEnvironment.getApplication();
		Screen s = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMLogin().load(context, s, "Reply", "13800000001", Md5.md5("123456"), "android");
		MAccount account = (MAccount) await(s).build;
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("verify", account.verify).commit();
	}

	private Screen await(Screen s) throws InterruptedException {
		for (int i = 0; i < 400 && s.son == null; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("callback ran", s.son);
		return s;
	}

	private String balance() throws Exception {
		Screen s = new Screen();
		ApisFactory.getApiMMyMoney().load(context, s, "Reply");
		return ((MRet) await(s).build).msg;
	}

	private MUser user() throws Exception {
		Screen s = new Screen();
		ApisFactory.getApiMGetUserInfo().load(context, s, "Reply");
		return (MUser) await(s).build;
	}

	@Test
	public void withdrawOverBalanceRefusedAndValidOneLowersIt() throws Exception {
		assertEquals("25.50", balance());
		Screen over = new Screen();
		ApisFactory.getApiMExportMoney().load(context, over, "Reply", "支付宝", "a@b.cn", 30D, "小明");
		assertNotEquals(0, await(over).son.getError());
		assertEquals("25.50", balance());

		Screen ok = new Screen();
		ApisFactory.getApiMExportMoney().load(context, ok, "Reply", "支付宝", "a@b.cn", 20D, "小明");
		assertEquals(0, await(ok).son.getError());
		assertEquals("5.50", balance());
	}

	@Test
	public void exchangeWithTooFewPointsRefused() throws Exception {
		assertEquals(120, user().credit.intValue());
		Screen s = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMCreditExchange().load(context, s, "Reply", "2", "小明", "13800000001", "会战道2号");
		assertNotEquals(0, await(s).son.getError());
		assertEquals("积分不足", s.son.getMsg());
		assertEquals(120, user().credit.intValue());
	}

	@Test
	public void secondSignInSameDayRefused() throws Exception {
		Screen first = new Screen();
		ApisFactory.getApiMUserSign().load(context, first, "Reply");
		assertEquals(0, await(first).son.getError());
		assertEquals(125, user().credit.intValue());

		Screen second = new Screen();
		ApisFactory.getApiMUserSign().load(context, second, "Reply");
		assertNotEquals(0, await(second).son.getError());
		assertEquals(125, user().credit.intValue());
	}

	@Test
	public void addressEditKeepsOneDefault() throws Exception {
		Screen add = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMEditAddress().load(context, add, "Reply", "河北省沧州市任丘市", "北环路1号", "13800000001", "小明", "062550", "", 1D);
		assertEquals(0, await(add).son.getError());
		Screen edit = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMEditAddress().load(context, edit, "Reply", "河北省沧州市任丘市", "北环路2号", "13800000001", "小明", "062550", "2", 1D);
		assertEquals(0, await(edit).son.getError());

		Screen list = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMMyAddressList().load(context, list, "Reply");
		int defaults = 0;
		assertEquals(3, ((MUserAddressList) await(list).build).address.size());
		for (MUserAddress a : ((MUserAddressList) list.build).address) {
			defaults += a.isDefault;
			if (a.isDefault == 1) {
				assertEquals("2", a.id);
				assertEquals("北环路2号", a.address);
			}
		}
		assertEquals(1, defaults);
	}
}
