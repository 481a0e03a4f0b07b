/*
 * Smoke-tests the social screens by launching each one and checking that it comes up. It starts a
 * real local server and signs in through the login API, with this test object receiving the reply
 * in its Login method. It then launches every entry of an intent table, each paired with the id of
 * a view the screen must contain, or with null when the screen only has to start. settle pumps the
 * main looper while the server answers on other threads. This test must run every call in that
 * order: server, login, settle, then the screens.
 */
package com.daltetia.psocial;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.act.ActMain;
import com.daltetia.psocial.act.ActStart;
import com.daltetia.psocial.act.NoTiTleDf;
import com.daltetia.psocial.fragment.*;
import com.daltetia.psocial.frg.*;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.utility.Helper;


/** Opens each social screen the way the app starts it and checks that its views are there. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void screensOpen() throws Exception {
		// Port 0 asks for any free port; the server returns the one it bound, and the app builds
		// its API address from the "server.uri" property.
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		// Signs in as the first seed user, as the app's login screen does.
		ApisFactory.getApiMLogin().load(RuntimeEnvironment.getApplication(), this, "Login", "13800000001", Md5.md5("123456"), "android");
		settle();
		// A non-empty verify token shows the login reply was handled before any screen opens.
		assertTrue(F.Verify.length() > 0);
		STopic circle = new STopic();
		circle.id = "4";
		// Each entry holds the start intent and the id of a view expected in its window, or null
		// when launching without a crash is the whole check. The hosted entries carry their
		// fragment and extras as Helper.startActivity would; the intent entries start an activity
		// class directly.
		Object[][] screens = {
				{ WmRun.hosted(NoTitleAct.class, Fraloading.class), null },
				{ WmRun.hosted(IndexAct.class, FraMain.class), R.id.mButton_wode },
				{ WmRun.hosted(NoTitleAct.class, FrgLuntan.class), R.id.mRelativeLayout_search },
				{ WmRun.hosted(TitleAct.class, FrgLuntan.class, "type", "100", "title", "论坛"), R.id.mListView },
				{ WmRun.hosted(NoTitleAct.class, FraPengYouQuan.class), R.id.mMPageListView },
				{ WmRun.hosted(NoTitleAct.class, FrageRenZiLiao.class, "uId", "2"), R.id.mTextView_guanzhu },
				{ WmRun.hosted(NoTitleAct.class, FrgTixing.class), R.id.mMPageListView },
				{ WmRun.hosted(NoTitleAct.class, FrgWodeXinquanzi.class), R.id.mMPageListView2 },
				{ WmRun.hosted(NoTitleAct.class, FrgWodeXinXiaoXi.class), R.id.mMPageListView },
				{ WmRun.hosted(NoTitleAct.class, FrgWeiduXiaoxi.class), R.id.mMPageListView },
				{ WmRun.hosted(NoTitleAct.class, FrgTieZiList.class, "cateCode", "400"), R.id.mMPageListView },
				{ WmRun.hosted(NoTitleAct.class, FrgPubTieZiList.class, "cateCode", "400"), R.id.mMPageListView },
				{ WmRun.hosted(NoTitleAct.class, FrgZhuantiTieZiList.class, "mid", "1", "cateCode", "400"), R.id.mMPageListView },
				{ WmRun.hosted(NoTitleAct.class, FrgTieziDetail.class, "mid", "1", "from", "FrgTieZiList", "position", 0), R.id.mMPageListView },
				{ WmRun.hosted(NoTitleAct.class, FrgSearchAll.class, "cateCode", "400"), R.id.mTextView_search },
				{ WmRun.hosted(NoTitleAct.class, FrgSearchHuati.class, "code", "400"), R.id.mTextView_add },
				{ WmRun.hosted(NoTitleAct.class, FraFaBu.class, "form", "FrgTieZiList", "mode", 0, "code", "400"), R.id.mFixGridLayout_2 },
				{ WmRun.hosted(NoTitleAct.class, FraFaBu.class, "form", "FraPengYouQuan", "mode", 1), R.id.mEditText },
				{ WmRun.hosted(NoTitleAct.class, FraFaBu.class, "form", "FrgTieziDetail", "mode", 2, "mid", "1"), R.id.mEditText },
				{ WmRun.hosted(NoTitleAct.class, FraQuanXianSet.class), R.id.mListView },
				{ WmRun.hosted(NoTitleAct.class, FraAddressChoose.class), R.id.mListView },
				{ WmRun.hosted(NoTitleAct.class, FrgPtDetail.class, "url", "about:blank", "title", "推广详情"), R.id.mWebView },
				{ WmRun.intent(FraHuiFuPengYouQuan.class, "mSTopic", circle, "position", 0), R.id.vPager },
				{ WmRun.intent(FraHuiFuTieZiDetail.class, "tid", "1", "mid", "3", "position", 0), R.id.vPager },
				{ WmRun.intent(ActMain.class), R.id.mButton_haoyou },
				{ WmRun.intent(ActStart.class), null },
				{ WmRun.intent(NoTiTleDf.class), null } };
		for (Object[] s : screens) {
			Intent i = (Intent) s[0];
			// setup drives the activity through create, start and resume, and makes it visible.
			Activity a = Robolectric.buildActivity(activityClass(i), i).setup().get();
			settle();
			// Names the failing screen in the assertion message: the activity's short name plus
			// its fragment extra, which is null for the direct activities.
			String name = i.getComponent().getShortClassName() + " " + i.getStringExtra(Helper.FRAGMENT);
			if (s[1] != null) {
				assertNotNull(name, a.getWindow().getDecorView().findViewById((Integer) s[1]));
			}
		}
	}

	/**
	 * The login callback stores the verify token in the default preferences and signs the social
	 * module in with the account's id.
	 */
	public void Login(MAccount account, Son son) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("verify", account.verify).commit();
		F.Login(account.id, account.verify);
	}

	/** Replies come from the server on another thread and are handled on the main looper. */
	private static void settle() throws InterruptedException {
		// Twenty rounds of idling with a 50 ms sleep give server threads about a second to post
		// their replies; the last idle runs whatever arrived during the final sleep.
		for (int t = 0; t < 20; t++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent i) throws ClassNotFoundException {
		// The cast is unchecked; every component in the table names an Activity subclass.
		return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
	}
}
