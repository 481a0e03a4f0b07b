package com.daltetia.fx.proto.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.apis.Screen;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fx.proto.ApisFactory;

/** The wallet, points, sign-in and address rules the screens' requests rest on, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountRulesTest {

	private Context context;

	@Before
	public void signIn() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		context = RuntimeEnvironment.getApplication();
		Screen.signIn(context, "13800000001", "123456");
	}

	private String balance() throws Exception {
		Screen s = new Screen();
		ApisFactory.getApiMMyMoney().load(context, s, "Reply");
		return ((MRet) s.await().build).msg;
	}

	private MUser user() throws Exception {
		Screen s = new Screen();
		ApisFactory.getApiMGetUserInfo().load(context, s, "Reply");
		return (MUser) s.await().build;
	}

	@Test
	public void withdrawOverBalanceRefusedAndValidOneLowersIt() throws Exception {
		assertEquals("25.50", balance());
		Screen over = new Screen();
		ApisFactory.getApiMExportMoney().load(context, over, "Reply", "支付宝", "a@b.cn", 30D, "小明");
		assertNotEquals(0, over.await().son.getError());
		assertEquals("25.50", balance());

		Screen ok = new Screen();
		ApisFactory.getApiMExportMoney().load(context, ok, "Reply", "支付宝", "a@b.cn", 20D, "小明");
		assertEquals(0, ok.await().son.getError());
		assertEquals("5.50", balance());
	}

	@Test
	public void exchangeWithTooFewPointsRefused() throws Exception {
		assertEquals(120, user().credit.intValue());
		Screen s = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMCreditExchange().load(context, s, "Reply", "2", "小明", "13800000001", "会战道2号");
		assertNotEquals(0, s.await().son.getError());
		assertEquals("积分不足", s.son.getMsg());
		assertEquals(120, user().credit.intValue());
	}

	@Test
	public void secondSignInSameDayRefused() throws Exception {
		Screen first = new Screen();
		ApisFactory.getApiMUserSign().load(context, first, "Reply");
		assertEquals(0, first.await().son.getError());
		assertEquals(125, user().credit.intValue());

		Screen second = new Screen();
		ApisFactory.getApiMUserSign().load(context, second, "Reply");
		assertNotEquals(0, second.await().son.getError());
		assertEquals(125, user().credit.intValue());
	}

	@Test
	public void addressEditKeepsOneDefault() throws Exception {
		Screen add = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMEditAddress().load(context, add, "Reply", "河北省沧州市任丘市", "北环路1号", "13800000001", "小明", "062550", "", 1D);
		assertEquals(0, add.await().son.getError());
		Screen edit = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMEditAddress().load(context, edit, "Reply", "河北省沧州市任丘市", "北环路2号", "13800000001", "小明", "062550", "2", 1D);
		assertEquals(0, edit.await().son.getError());

		Screen list = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMMyAddressList().load(context, list, "Reply");
		int defaults = 0;
		assertEquals(3, ((MUserAddressList) list.await().build).address.size());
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
