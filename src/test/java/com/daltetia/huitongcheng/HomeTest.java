/*
 * Tests the home screen and its module list: announcements, tiles, the flash-sale card, banners,
 * the second page of goods, and the messages entry both signed in and out. It also defines the
 * view helpers that the other tests in this package use. The helpers walk view trees, and for an
 * AdapterView they read rows made by the adapter rather than the child views on screen. A row can
 * therefore be matched by its texts even when it is scrolled out of view. The finding helpers
 * throw AssertionError when nothing matches, so a failing lookup fails the test at once.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.huitongcheng.Card.CardFxMainBanner;
import com.daltetia.huitongcheng.Card.CardFxMainQianggou;
import com.daltetia.huitongcheng.Card.CardFxMainXia4;
import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.huitongcheng.frg.FrgFxChoujiang;
import com.daltetia.huitongcheng.frg.FrgFxFanliZhuanqu;
import com.daltetia.huitongcheng.frg.FrgFxGonggao;
import com.daltetia.huitongcheng.frg.FrgFxJifenshangcheng;
import com.daltetia.huitongcheng.frg.FrgFxQiangGou;
import com.daltetia.huitongcheng.frg.FrgFxTuijiandian;
import com.daltetia.huitongcheng.frg.FrgFxVip;
import com.daltetia.huitongcheng.frg.FrgFxYouhuiquan;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.frg.FrgPtDetail;
import com.daltetia.huitongcheng.frg.FrgWisdomCity;
import com.daltetia.waimai.WmRun;
import com.daltetia.waimai.frg.FrgWaimai;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.utility.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The home tab, its module page, the messages and announcements, and the screens its tiles open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Before
	public void serve() throws Exception {
		WmRun.serve();
		F.Logout();
		F.areaCode = "";
	}

	/** The home screen as the splash opens it. */
	static Activity home() throws Exception {
		// The fragment's name rides in the Helper.FRAGMENT extra of an IndexAct intent, the way
		// the app opens its screens.
		return WmRun.start(new Intent(RuntimeEnvironment.getApplication(), IndexAct.class).putExtra(Helper.FRAGMENT, FrgCxHome.class.getName()));
	}

	/** The list of id under v whose adapter first holds at least min rows, waiting for it. */
	static ListView list(final View v, final int id, final int min) throws Exception {
		// A one-element array holds the result, because the anonymous Callable cannot assign to a
		// local variable of this method.
		final ListView[] found = new ListView[1];
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				List<View> all = new ArrayList<View>();
				// Every ListView under v is collected again on each poll, since lists can be
				// replaced while the screen loads.
				all(v, ListView.class, all);
				for (View l : all) {
					// Both id and row count must match. Modules on the home page load in stages,
					// so the first list with that id may still be short.
					if (l.getId() == id && ((ListView) l).getAdapter() != null && ((ListView) l).getAdapter().getCount() >= min) {
						found[0] = (ListView) l;
						return true;
					}
				}
				return false;
			}
		});
		return found[0];
	}

	/**
	 * Collects v and all its descendants that are instances of c, depth first, in child order.
	 * Rows held only by adapters are not visited.
	 */
	static void all(View v, Class<?> c, List<View> out) {
		if (c.isInstance(v)) {
			out.add(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				all(((ViewGroup) v).getChildAt(i), c, out);
			}
		}
	}

	/** All texts shown under v, lists' rows included. */
	static String texts(View v) {
		StringBuilder b = new StringBuilder();
		if (v instanceof TextView) {
			b.append(((TextView) v).getText()).append('|');
		}
		// A list with an adapter is read through fresh rows from getView, one per adapter item, so
		// every item counts, not only those on screen. Its real children are then skipped, so
		// nothing is counted twice.
		if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
			AdapterView<?> l = (AdapterView<?>) v;
			for (int i = 0; i < l.getAdapter().getCount(); i++) {
				b.append(texts(l.getAdapter().getView(i, null, l)));
			}
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				b.append(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return b.toString();
	}

	/** The row of list whose texts hold text. */
	static View row(ListView list, String text) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View r = WmRun.row(list, i);
			// Matches a substring of the row's joined texts, so a title that is part of a longer
			// text still finds the row.
			if (texts(r).contains(text)) {
				return r;
			}
		}
		throw new AssertionError("no row shows " + text);
	}

	/** The row of list showing the first card of class c. */
	static View card(ListView list, Class<?> c) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Matches the class of the adapter item, not of the view, and returns the first such
			// item's row.
			if (c.isInstance(list.getAdapter().getItem(i))) {
				return WmRun.row(list, i);
			}
		}
		throw new AssertionError("no " + c.getSimpleName());
	}

	/** The pager of the banner row. */
	static ViewPager banners(ListView modules) {
		List<View> pagers = new ArrayList<View>();
		all(card(modules, CardFxMainBanner.class), ViewPager.class, pagers);
		// The first ViewPager inside the banner card; this fails with an exception if the card
		// holds none.
		return (ViewPager) pagers.get(0);
	}

	/** The view under v showing text, looking into the rows that lists' adapters make. */
	static View find(View v, String text) {
		View t = findOrNull(v, text);
		if (t == null) {
			throw new AssertionError("nothing shows " + text);
		}
		return t;
	}

	private static View findOrNull(View v, String text) {
		// Unlike texts, this needs the whole text of one TextView to match exactly.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
			AdapterView<?> l = (AdapterView<?>) v;
			for (int i = 0; i < l.getAdapter().getCount(); i++) {
				View t = findOrNull(l.getAdapter().getView(i, null, l), text);
				if (t != null) {
					return t;
				}
			}
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View t = findOrNull(((ViewGroup) v).getChildAt(i), text);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** The view under v showing text, or its nearest ancestor that takes taps. */
	static View clickable(View v, String text) {
		View t = find(v, text);
		// Climbs from the matched text to the first ancestor with a click listener, so a tap
		// reaches the tile or row half that handles it.
		while (!t.hasOnClickListeners()) {
			t = (View) t.getParent();
		}
		return t;
	}

	/** Taps the tile whose title is text (its clickable parent), and returns the fragment the app opened. */
	static String tap(View row, String text) {
		WmRun.click(clickable(row, text));
		Intent next = WmRun.started();
		// A null intent here means the tap opened nothing.
		assertNotNull(text + " opens a screen", next);
		return next.getStringExtra(Helper.FRAGMENT);
	}

	/** Taps the tile whose title is text and creates the screen the app opened. */
	static Activity tapAndOpen(View row, String text) throws Exception {
		WmRun.click(clickable(row, text));
		return WmRun.next();
	}

	@Test
	public void homeShowsModulesAndTilesOpenTheirScreens() throws Exception {
		WmRun.signIn("13800000001", "123456");
		final Activity a = home();
		// The home list is ready once it has at least 9 module rows for the default area.
		ListView modules = list(a.getWindow().getDecorView(), R.id.mMPageListView, 9);
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				// The new-message dot is shown once the unread message is known. This wait ensures
				// the later check that it goes away tests something.
				return WmRun.view(a.getWindow().getDecorView(), R.id.mImageView_hot).getVisibility() == View.VISIBLE;
			}
		});
		// the announcements running in one line, and the tiles with the titles the server gave
		assertTrue(texts(row(modules, "春节期间配送安排")).contains("新商家入驻优惠"));
		View tiles = row(modules, "外卖");
		assertEquals(FrgWaimai.class.getName(), tap(tiles, "外卖"));
		assertEquals(FrgWisdomCity.class.getName(), tap(tiles, "智慧城市"));
		assertEquals(FrgFxVip.class.getName(), tap(tiles, "会员专区"));
		assertEquals(FrgFxFanliZhuanqu.class.getName(), tap(tiles, "返利专区"));
		View more = card(modules, CardFxMainXia4.class);
		int[] images = { R.id.mMImageView_1, R.id.mMImageView_2, R.id.mMImageView_3, R.id.mMImageView_4 };
		Class<?>[] opens = { FrgFxYouhuiquan.class, FrgFxTuijiandian.class, FrgFxJifenshangcheng.class, FrgFxChoujiang.class };
		// The four images of the lower card open the four screens in array order, each checked by
		// the fragment its tap starts.
		for (int i = 0; i < 4; i++) {
			WmRun.click(more.findViewById(images[i]));
			assertEquals(opens[i].getName(), WmRun.started().getStringExtra(Helper.FRAGMENT));
		}
		// The first text of the flash-sale row is its title.
		assertEquals("限时抢购", texts(row(modules, "限时抢购")).split("\\|")[0]);
		// the flash sale row and the banners from the server's focus list
		WmRun.click(card(modules, CardFxMainQianggou.class));
		assertEquals(FrgFxQiangGou.class.getName(), WmRun.started().getStringExtra(Helper.FRAGMENT));
		ViewPager banner = banners(modules);
		assertEquals(2, banner.getAdapter().getCount());
		// instantiateItem gives the page view of banner 1 (the second banner), which is clicked as
		// if tapped.
		WmRun.click((View) banner.getAdapter().instantiateItem(banner, 1));
		Intent page = WmRun.started();
		assertEquals(FrgPtDetail.class.getName(), page.getStringExtra(Helper.FRAGMENT));
		// The banner's link from the server is resolved against the server URI.
		assertEquals(System.getProperty("server.uri") + "1", page.getStringExtra("url"));
		// the second page: all goods on sale, two a row
		((ViewPager) WmRun.view(a.getWindow().getDecorView(), R.id.viewPage)).setCurrentItem(1);
		final List<View> lists = new ArrayList<View>();
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				lists.clear();
				all(WmRun.view(a.getWindow().getDecorView(), R.id.viewPage), MPageListView.class, lists);
				// The second page holds the second MPageListView, and only once its adapter is set
				// can its goods be counted.
				return lists.size() == 2 && ((ListView) lists.get(1)).getAdapter() != null;
			}
		});
		ListView goods = (ListView) lists.get(1);
		// Four goods on sale, two a row, would fill two rows, but the count is of adapter items as
		// the adapter holds them.
		assertEquals(4, goods.getAdapter().getCount());
		assertTrue(texts(goods).contains("东北大米"));
		WmRun.click(clickable(goods, "纯棉T恤"));
		assertEquals(FrgGoodsDetail.class.getName(), WmRun.started().getStringExtra(Helper.FRAGMENT));
		// the messages: the unread one shows, is marked read, and the announcements tab lists the others
		WmRun.quiet();
		WmRun.click(WmRun.view(a.getWindow().getDecorView(), R.id.mRelativeLayout_xiaoxi));
		// The dot hides as soon as the entry is tapped, before the messages screen is created.
		assertEquals(View.GONE, WmRun.view(a.getWindow().getDecorView(), R.id.mImageView_hot).getVisibility());
		Activity messages = WmRun.next();
		assertEquals(FrgFxGonggao.class.getName(), messages.getIntent().getStringExtra(Helper.FRAGMENT));
		ListView rows = list(messages.getWindow().getDecorView(), R.id.mListView, 1);
		assertEquals(1, rows.getAdapter().getCount());
		assertTrue(texts(rows).contains("欢迎使用本应用"));
		// Opening the messages marks the unread notice read on the server.
		assertTrue(server.Main.data.notices.get(0).read);
		WmRun.click(WmRun.view(messages.getWindow().getDecorView(), R.id.rb_gonggao));
		// The announcements tab needs at least 2 rows before its texts are read.
		assertTrue(texts(list(messages.getWindow().getDecorView(), R.id.mListView, 2)).contains("本月入驻商家免三个月服务费"));
	}

	@Test
	public void signedOutTheMessagesAskForLogin() throws Exception {
		Activity a = home();
		list(a.getWindow().getDecorView(), R.id.mMPageListView, 9);
		WmRun.click(WmRun.view(a.getWindow().getDecorView(), R.id.mRelativeLayout_xiaoxi));
		// Signed out, the tap starts the login screen instead of the messages.
		assertEquals(FraLogin.class.getName(), WmRun.started().getStringExtra(Helper.FRAGMENT));
		assertEquals(View.GONE, WmRun.view(a.getWindow().getDecorView(), R.id.mImageView_hot).getVisibility());
		// The notice stays unread, because nothing was opened.
		assertFalse(server.Main.data.notices.get(0).read);
	}

	@Test
	public void backOnHomeLeavesIt() throws Exception {
		Activity a = home();
		list(a.getWindow().getDecorView(), R.id.mMPageListView, 9);
		a.onBackPressed();
		// Back on the home screen finishes the activity instead of going to another screen.
		assertTrue("back leaves the home screen", a.isFinishing());
	}

	@Test
	public void aCityShowsItsOwnModules() throws Exception {
		// Area "113" has its own module set on the server: 8 rows, with 2 banners.
		F.areaCode = "113";
		Activity a = home();
		ListView modules = list(a.getWindow().getDecorView(), R.id.mMPageListView, 8);
		assertEquals(8, modules.getAdapter().getCount());
		assertEquals(2, banners(modules).getAdapter().getCount());
	}
}
