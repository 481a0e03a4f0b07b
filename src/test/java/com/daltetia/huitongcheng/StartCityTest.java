package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.common.proto.SUser;
import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.huitongcheng.frg.FrgFxChooseCity;
import com.daltetia.huitongcheng.frg.Fraloading;
import com.daltetia.huitongcheng.item.FxCityChooseItem;
import com.daltetia.psocial.Social;
import com.daltetia.psocial.service.LocService;
import com.daltetia.waimai.WmRun;

import java.util.concurrent.Callable;

/** The start through the splash to the home screen and its tabs, and choosing the city kept for the next start. */
@RunWith(RobolectricTestRunner.class)
public class StartCityTest {

	@Test
	public void savedSessionStartsThroughSplashToHomeAndTabsSwitch() throws Exception {
		AppRun.serve();
		Social.signIn("13800000001", "123456");
		// A new process: only the saved session is known.
		com.daltetia.psocial.F.Login("", "");
		com.daltetia.psocial.F.mSUser = new SUser();
		com.daltetia.waimai.F.Login("", "");
		final Activity splash = AppRun.launch();
		assertEquals(Fraloading.class.getName(), splash.getIntent().getStringExtra(com.mdx.framework.utility.Helper.FRAGMENT));
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(LocService.class.getName(), service.getComponent().getClassName());
		assertEquals("1", com.daltetia.psocial.F.UserId);
		assertEquals(F.Verify, com.daltetia.waimai.F.Verify);

		Activity home = AppRun.follow(FrgCxHome.class);
		assertTrue("the signed-in splash closes", splash.isFinishing());
		assertEquals("小明", F.mUser.nickName);
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "小明".equals(com.daltetia.psocial.F.mSUser.nickName);
			}
		});
		assertEquals("112", F.areaCode);
		assertNotNull("the bundled splash image", WmRun.view(splash.getWindow().getDecorView(), R.id.iv_loading).getBackground());

		String[] tabs = { "首页", "分类", "同城圈", "购物车", "我的" };
		for (int i : new int[] { 1, 4, 2, 3, 0 }) {
			assertEquals(i, AppRun.tab(home, tabs[i]));
		}
		assertNull("signed in, no tab asks to sign in", ShadowToast.getTextOfLatestToast());
		// Back on 首页, it shows as it was left: its modules, banners and goods.
		ListView modules = HomeTest.list(home.getWindow().getDecorView(), R.id.mMPageListView, 9);
		assertEquals(2, HomeTest.banners(modules).getAdapter().getCount());
	}

	@Test
	public void aSavedSessionTheServerRefusesStillOpensHomeAndClosesTheSplash() throws Exception {
		AppRun.serve();
		// A saved session the server no longer knows.
		F.Login("1", "stale");
		Activity splash = AppRun.launch();
		AppRun.follow(FrgCxHome.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void signedOutStartShowsTheServersSplashImageAndGatesCircleAndCartTabs() throws Exception {
		server.Data data = AppRun.serve();
		data.files.put("9", AppRun.png());
		data.params.put("splash", "9");
		Activity splash = AppRun.launch();
		final ImageView loading = (ImageView) WmRun.view(splash.getWindow().getDecorView(), R.id.iv_loading);
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return loading.getDrawable() instanceof BitmapDrawable;
			}
		});
		Activity home = AppRun.follow(FrgCxHome.class);
		assertTrue("the signed-out splash closes too", splash.isFinishing());
		AppRun.tab(home, "我的");
		assertEquals("未登录", WmRun.text(home, R.id.tv_name));
		for (String gated : new String[] { "同城圈", "购物车" }) {
			assertEquals(4, AppRun.tab(home, gated));
			assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
			assertEquals(FraLogin.class.getName(), WmRun.started().getStringExtra(com.mdx.framework.utility.Helper.FRAGMENT));
		}
	}

	@Test
	public void chosenCityIsKeptForTheNextStart() throws Exception {
		AppRun.serve();
		AppRun.launch();
		Activity home = AppRun.follow(FrgCxHome.class);
		// The home screen located the device (常州, no city of the seed) before the city is tapped.
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "常州".equals(F.city);
			}
		});
		// More cities than a page of 10: the chooser asks once, so all come in one reply.
		String[] more = { "衡水", "邯郸", "三河", "肃宁", "张家口" };
		for (int i = 0; i < more.length; i++) {
			server.Data.City c = new server.Data.City();
			c.code = "20" + i;
			c.name = more[i];
			server.Main.data.cities.add(c);
		}
		AppRun.tap(home, R.id.mTextView_city);
		Activity choose = AppRun.follow(FrgFxChooseCity.class);
		View decor = choose.getWindow().getDecorView();
		final ListView list = (ListView) WmRun.view(decor, R.id.mMPageListView);
		// Eleven cities in six letter groups (B C H R S Z), below the header of current and hot cities.
		WmRun.rows(list, 7);
		AppRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return AppRun.byText(list, "沧州") != null && AppRun.byText(list, "常州") != null;
			}
		});
		assertEquals("B", ((FxCityChooseItem) WmRun.row(list, 1).getTag()).mTextView_zimu.getText().toString());
		assertEquals("S", ((FxCityChooseItem) WmRun.row(list, 5).getTag()).mTextView_zimu.getText().toString());
		assertNotNull("hot cities show", AppRun.byText(list, "北京"));
		// The side bar jumps to the letter's group (C: the second, below the header).
		View bar = WmRun.view(decor, R.id.sidrbar);
		long t = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 2.5f / 27, 0));
		WmRun.settle();
		assertEquals(2, list.getFirstVisiblePosition());

		// Search by name or by the pinyin of its first character.
		AppRun.type(choose, R.id.mEditText, "b");
		ListView found = (ListView) WmRun.view(decor, R.id.mMPageListView_2);
		assertEquals(View.VISIBLE, found.getVisibility());
		assertEquals(View.GONE, WmRun.view(decor, R.id.mRelativeLayout_1).getVisibility());
		assertEquals(2, found.getAdapter().getCount());
		AppRun.type(choose, R.id.mEditText, "沧");
		assertEquals(1, found.getAdapter().getCount());
		AppRun.type(choose, R.id.mEditText, "");
		assertEquals(View.VISIBLE, WmRun.view(decor, R.id.mRelativeLayout_1).getVisibility());

		list.setSelection(0);
		WmRun.settle();
		AppRun.tap(list, "沧州");
		assertEquals("沧州", F.getCity());
		assertEquals("113", F.areaCode);
		assertTrue("choosing closes the page", choose.isFinishing());
		assertEquals("沧州", WmRun.text(home, R.id.mTextView_city));

		// The next start matches the kept city and the home screen shows it.
		F.areaCode = "";
		AppRun.launch();
		home = AppRun.follow(FrgCxHome.class);
		assertEquals("113", F.areaCode);
		assertEquals("沧州", WmRun.text(home, R.id.mTextView_city));
		// A search result chooses its city too.
		AppRun.tap(home, R.id.mTextView_city);
		choose = AppRun.follow(FrgFxChooseCity.class);
		final ListView cities = (ListView) WmRun.view(choose.getWindow().getDecorView(), R.id.mMPageListView);
		AppRun.until(() -> cities.getAdapter() != null);
		WmRun.settle();
		AppRun.type(choose, R.id.mEditText, "河");
		WmRun.settle();
		AppRun.tap(WmRun.view(choose.getWindow().getDecorView(), R.id.mMPageListView_2), "河间");
		assertEquals("114", F.areaCode);
		assertEquals("河间", WmRun.text(home, R.id.mTextView_city));
	}
}
