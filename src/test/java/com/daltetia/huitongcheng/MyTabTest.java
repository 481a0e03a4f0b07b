/*
 * Each test starts with myTabSignedIn, which seeds the server, signs user 1 in, launches the app,
 * follows it to the home screen and shows the "My" tab. It keeps data and home in fields for the
 * test body. The first test checks the tab's figures, the day's sign-in, what the entries start
 * and signing out through settings, then the signed-out state. The second test opens the profile,
 * changes the nickname and sex through dialogs, and sets an avatar from a content URI whose bytes
 * are registered with the shadow resolver. The gallery's answer is delivered by hand. Native
 * graphics make decoding and drawing the avatar real.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.huitongcheng.frg.FrgGeren;
import com.daltetia.huitongcheng.frg.FrgJiFenRiZhi;
import com.daltetia.huitongcheng.frg.FrgSetting;
import com.daltetia.huitongcheng.frg.FrgWodeYouhuiquan;
import com.daltetia.psocial.Social;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.utility.Helper;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

/** The "My" tab signed in and out (daily sign-in, entries, settings and signing out) and the profile page. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
	/**
	 * Server data from the latest myTabSignedIn; tests read user 1's stored fields through it.
	 */
	private server.Data data;
	private Activity home;

	/** A fresh server, user 1 signed in, the app started and its "My" tab showing the user. */
	private void myTabSignedIn() throws Exception {
		data = AppRun.serve();
		Social.signIn("13800000001", "123456");
		AppRun.launch();
		home = AppRun.follow(FrgCxHome.class);
		AppRun.tab(home, "我的");
		// The user's name shows only once the tab has loaded the signed-in user.
		shows(home, R.id.tv_name, "小明");
	}

	/**
	 * Polls through AppRun.until until the view with id on a shows text.
	 */
	private static void shows(final Activity a, final int id, final String text) throws Exception {
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(WmRun.text(a, id));
			}
		});
	}

	/**
	 * Reads the fragment name of the next started intent, so a start must have happened.
	 */
	private static String startedFragment() {
		return WmRun.started().getStringExtra(Helper.FRAGMENT);
	}

	@Test
	public void signInOfTheDayEntriesAndSigningOut() throws Exception {
		myTabSignedIn();
		// The seeded balance and points of user 1.
		assertEquals("25.50", WmRun.text(home, R.id.tv_yue));
		assertEquals("120", WmRun.text(home, R.id.tv_jifen));
		assertEquals("签到", WmRun.text(home, R.id.tv_zhuangtai));
		assertEquals(View.VISIBLE, WmRun.view(home.getWindow().getDecorView(), R.id.tv_vip).getVisibility());

		// Signing in for the day takes points from 120 to 125, relabels the button and disables
		// it.
		AppRun.tap(home, R.id.lin_yqd);
		shows(home, R.id.tv_zhuangtai, "已签到");
		shows(home, R.id.tv_jifen, "125");
		assertFalse(WmRun.view(home.getWindow().getDecorView(), R.id.lin_yqd).isEnabled());
		assertEquals(1, data.user("1").isSign);

		AppRun.tap(home, R.id.clklin_jifen);
		Intent log = WmRun.started();
		assertEquals(FrgJiFenRiZhi.class.getName(), log.getStringExtra(Helper.FRAGMENT));
		// "now" carries the points the tab shows, 125 after the sign-in.
		assertEquals("125", log.getStringExtra("now"));
		AppRun.tap(home, R.id.clkrel_youhuiquan);
		assertEquals(FrgWodeYouhuiquan.class.getName(), startedFragment());

		AppRun.tap(home, R.id.iv_setting);
		Activity setting = AppRun.follow(FrgSetting.class);
		// Logging out closes settings and empties the user id and verify values in each module and
		// in the saved preferences.
		AppRun.tap(setting, R.id.btn_logout);
		assertTrue(setting.isFinishing());
		assertEquals("", F.UserId);
		assertEquals("", com.daltetia.psocial.F.UserId);
		assertEquals("", com.daltetia.waimai.F.Verify);
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("verify", ""));
		assertEquals("未登录", WmRun.text(home, R.id.tv_name));
		assertEquals("", WmRun.text(home, R.id.tv_jifen));
		assertEquals("签到", WmRun.text(home, R.id.tv_zhuangtai));

		// Signed out, the entries ask to sign in and settings offer no signing out.
		AppRun.tap(home, R.id.clkrel_youhuiquan);
		assertEquals(FraLogin.class.getName(), startedFragment());
		AppRun.tap(home, R.id.iv_setting);
		setting = AppRun.follow(FrgSetting.class);
		// Signed out, settings hides the logout button.
		assertEquals(View.GONE, WmRun.view(setting.getWindow().getDecorView(), R.id.btn_logout).getVisibility());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void profileChangesAvatarNameSexAndOpensAddresses() throws Exception {
		myTabSignedIn();
		AppRun.tap(home, R.id.iv_touxing);
		final Activity geren = AppRun.follow(FrgGeren.class);
		shows(geren, R.id.tv_sex, "男");
		shows(geren, R.id.tv_address, "会战道2号");
		assertEquals("小明", WmRun.text(geren, R.id.tv_name));

		// An empty nickname is refused with a toast; the filled one is saved on the server and in
		// F.mUser, and the home tab shows it too.
		AppRun.tap(geren, R.id.clkrel_name);
		Dialog dialog = ShadowDialog.getLatestDialog();
		WmRun.click(dialog.findViewById(R.id.tv_yes));
		AppRun.toasted("请输入昵称");
		((EditText) dialog.findViewById(R.id.et_name)).setText("大明");
		WmRun.click(dialog.findViewById(R.id.tv_yes));
		AppRun.toasted("资料完善成功");
		assertEquals("大明", data.user("1").nickName);
		assertEquals("大明", F.mUser.nickName);
		shows(home, R.id.tv_name, "大明");

		AppRun.tap(geren, R.id.clkrel_sex);
		// tv_nv stores sex 2 on the server, and the profile then reads 女.
		WmRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_nv));
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return data.user("1").sex == 2;
			}
		});
		assertEquals("女", WmRun.text(geren, R.id.tv_sex));

		// A new avatar from the gallery: the picker's pop-up, the gallery's answer, the upload.
		final byte[] bytes = AppRun.png();
		Uri uri = Uri.parse("content://media/external/images/media/7");
		// Opening this uri now yields the PNG from AppRun.png, as a gallery image would.
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
		AppRun.tap(geren, R.id.clkrel_touxiang);
		AppRun.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
		// The gallery request is the next activity started for a result; it is answered below with
		// RESULT_OK and the uri.
		Intent pick = shadowOf(geren).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadowOf(geren).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return data.files.size() == 1;
			}
		});
		// The upload is done once headImg is set and the home avatar holds a decoded bitmap.
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "1".equals(data.user("1").headImg) && ((ImageView) WmRun.view(home.getWindow().getDecorView(), R.id.iv_touxing)).getDrawable() instanceof BitmapDrawable;
			}
		});
		// Both screens draw with the new avatar.
		assertTrue(((ImageView) WmRun.view(geren.getWindow().getDecorView(), R.id.iv_touxing)).getDrawable() instanceof BitmapDrawable);
		for (Activity a : new Activity[] { geren, home }) {
			View v = a.getWindow().getDecorView();
			// Draws each screen onto a bitmap of its own size, so any failure in drawing the new
			// avatar fails the test.
			v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
		}

		AppRun.tap(geren, R.id.clkrel_address);
		// Addresses open as their own activity, not as a fragment in a host.
		assertEquals(DeliveryAddressAct.class.getName(), WmRun.started().getComponent().getClassName());
	}
}
