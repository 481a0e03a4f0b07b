/*
 * Tests signing in, registering and resetting a password, each starting from the app's launch, the
 * "My" tab and its avatar. loginFromMyTab() must run first in every test: it sets data, the fresh
 * server's state used to read sessions and SMS codes, and home, the screen myTabShows() watches.
 * The tests walk each screen's refusals in the order the app checks them, then the success path.
 * finished() waits for a screen to close, which marks a successful submit.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.huitongcheng.frg.FraForgetPwd;
import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FraRegister;
import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.waimai.WmRun;

import java.util.concurrent.Callable;

/** Signing in from the "My" tab, registering and resetting a forgotten password, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	/**
	 * State of the server started by the current test, read to check sessions, SMS codes and
	 * created users. It is null until loginFromMyTab() runs.
	 */
	private server.Data data;
	/**
	 * Home screen kept so that myTabShows() and the balance checks can read the "My" tab after
	 * login screens close.
	 */
	private Activity home;

	/** A fresh server, the app started signed out, the "My" tab shown and its avatar tapped: the login screen. */
	private Activity loginFromMyTab() throws Exception {
		// A new server per test, so a user registered in one test (13900000009) does not exist in
		// another.
		data = AppRun.serve();
		AppRun.launch();
		home = AppRun.follow(FrgCxHome.class);
		AppRun.tab(home, "我的");
		AppRun.tap(home, R.id.iv_touxing);
		return AppRun.follow(FraLogin.class);
	}

	/**
	 * Does not wait. Callers follow with a toast check or finished().
	 */
	private static void login(Activity login, String mobile, String password) {
		AppRun.type(login, R.id.et_username, mobile);
		AppRun.type(login, R.id.et_pwd, password);
		AppRun.tap(login, R.id.btn_login);
	}

	/**
	 * A closing screen is the only sign of a successful submit here, so the wait ends once
	 * isFinishing() is true.
	 */
	private static void finished(final Activity a) throws Exception {
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return a.isFinishing();
			}
		});
	}

	/** Runs the looper until the "My" tab shows name. */
	private void myTabShows(final String name) throws Exception {
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return name.equals(WmRun.text(home, R.id.tv_name));
			}
		});
	}

	/**
	 * Linear scan of the server's users; returns the first with that mobile, or null if none has
	 * it.
	 */
	private static server.Data.User user(server.Data data, String mobile) {
		for (server.Data.User u : data.users) {
			if (mobile.equals(u.mobile)) {
				return u;
			}
		}
		return null;
	}

	@Test
	public void signInReachesEveryModuleAndTellsMyAndCartTabs() throws Exception {
		Activity login = loginFromMyTab();
		// The login checks run in order: an empty username first, then an empty password, then the
		// credentials.
		AppRun.tap(login, R.id.btn_login);
		AppRun.toasted("请输入用户名");
		AppRun.type(login, R.id.et_username, "13800000001");
		AppRun.tap(login, R.id.btn_login);
		AppRun.toasted("请输入密码");
		login(login, "13800000001", "654321");
		AppRun.toasted("手机号或密码错误");
		// A refused login leaves the user id empty and the login screen open.
		assertEquals("", F.UserId);
		assertFalse(login.isFinishing());

		login(login, "13800000001", "123456");
		finished(login);
		assertEquals("1", F.UserId);
		// The server maps the session token to user id "1".
		assertEquals("1", data.sessions.get(F.Verify));
		// The token must also be saved in the default shared preferences under "verify", and the
		// same token and user id must appear in the psocial and waimai packages.
		assertEquals(F.Verify, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("verify", ""));
		assertEquals(F.Verify, com.daltetia.psocial.F.Verify);
		assertEquals("1", com.daltetia.waimai.F.UserId);
		assertEquals("小明", F.mUser.nickName);
		assertEquals("小明", com.daltetia.psocial.F.mSUser.nickName);
		myTabShows("小明");
		// The balance shows with two decimals.
		assertEquals("25.50", WmRun.text(home, R.id.tv_yue));
		// The cart tab beside it shows the user's cart: 2 + 1 goods in the seed.
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "购物车中共有 3 件商品".equals(WmRun.text(home, com.daltetia.shoppingcar.R.id.tv_count));
			}
		});
	}

	@Test
	public void registerChecksTheCodeAndSignsIn() throws Exception {
		Activity login = loginFromMyTab();
		AppRun.tap(login.getWindow().getDecorView(), "注册");
		Activity reg = AppRun.follow(FraRegister.class);
		// Registration refuses, in order: no phone, an already registered phone, mismatched
		// passwords, an unchecked agreement, a wrong code, and an unknown invite code.
		AppRun.tap(reg, R.id.btn_register);
		AppRun.toasted("请输入手机号码");
		AppRun.type(reg, R.id.et_phone, "13800000001");
		AppRun.tap(reg, R.id.btn_get_code);
		AppRun.toasted("该手机号已注册");

		AppRun.type(reg, R.id.et_phone, "13900000009");
		AppRun.tap(reg, R.id.btn_get_code);
		AppRun.toasted("已向该手机发送验证码");
		// The code the server stored for this mobile. Its key adds ":1" here, while the reset flow
		// below uses ":2".
		String code = data.smsCodes.get("13900000009:1");
		// A code sure to differ from the real one: if the real code is "100000", "100001" is
		// typed, otherwise "100000".
		AppRun.type(reg, R.id.et_code, code.equals("100000") ? "100001" : "100000");
		AppRun.type(reg, R.id.et_pwd, "abcdef");
		AppRun.type(reg, R.id.et_repwd, "abcdeg");
		AppRun.tap(reg, R.id.btn_register);
		AppRun.toasted("两次输入的密码不一致");
		AppRun.type(reg, R.id.et_repwd, "abcdef");
		AppRun.tap(reg, R.id.btn_register);
		AppRun.toasted("请选择“我已阅读软件许可协议”");
		((CheckBox) WmRun.view(reg.getWindow().getDecorView(), R.id.cb_read)).setChecked(true);
		AppRun.tap(reg, R.id.btn_register);
		AppRun.toasted("验证码错误");
		// A refused registration creates no user.
		assertNull(user(data, "13900000009"));

		AppRun.type(reg, R.id.et_code, code);
		AppRun.type(reg, R.id.et_yqm, "99");
		// The invite code "99" names no user. "2" is accepted and saved as the new user's parent.
		AppRun.tap(reg, R.id.btn_register);
		AppRun.toasted("邀请码不存在");
		AppRun.type(reg, R.id.et_yqm, "2");
		AppRun.tap(reg, R.id.btn_register);
		finished(reg);
		// A successful registration closes the login screen beneath it too.
		assertTrue("the login screen closes too", login.isFinishing());
		server.Data.User u = user(data, "13900000009");
		assertEquals("2", u.parent);
		assertEquals(u.id, F.UserId);
		assertEquals(u.id, data.sessions.get(F.Verify));
		// The new user has no nickname yet, so the tab shows the mobile.
		myTabShows("13900000009");
	}

	@Test
	public void forgottenPasswordIsReplaced() throws Exception {
		Activity login = loginFromMyTab();
		AppRun.tap(login, R.id.tv_forget);
		Activity forget = AppRun.follow(FraForgetPwd.class);
		AppRun.type(forget, R.id.et_phone, "13900000009");
		AppRun.tap(forget, R.id.btn_get_code);
		// A reset is refused for a mobile that is not registered.
		AppRun.toasted("该手机号未注册");
		AppRun.type(forget, R.id.et_phone, "13800000002");
		AppRun.tap(forget, R.id.btn_get_code);
		AppRun.toasted("已向该手机发送验证码");
		String code = data.smsCodes.get("13800000002:2");
		AppRun.type(forget, R.id.et_pwd, "222222");
		AppRun.type(forget, R.id.et_repwd, "222222");
		AppRun.tap(forget, R.id.btn_submit);
		// A missing code is refused before the code is compared.
		AppRun.toasted("请输入获取的验证码");
		AppRun.type(forget, R.id.et_code, code.equals("100000") ? "100001" : "100000");
		AppRun.tap(forget, R.id.btn_submit);
		AppRun.toasted("验证码错误");
		AppRun.type(forget, R.id.et_code, code);
		AppRun.tap(forget, R.id.btn_submit);
		finished(forget);

		// The former password, 654321, no longer works after the reset; only the new one signs in.
		login(login, "13800000002", "654321");
		AppRun.toasted("手机号或密码错误");
		login(login, "13800000002", "222222");
		finished(login);
		assertEquals("2", F.UserId);
		myTabShows("小红");
	}
}
