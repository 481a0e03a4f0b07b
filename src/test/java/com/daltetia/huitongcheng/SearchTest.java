/*
 * Tests searching goods and stores from the home screen's search bar, with the search history kept
 * across visits and cleared. search() opens the search screen and checks that it hosts FrgSearch.
 * type() fills the search field, taps search and hands back the intent the tap started, or null if
 * nothing started. Each test begins from a freshly served backend, signed out, with an empty
 * history.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FrgGoodslist;
import com.daltetia.huitongcheng.frg.FrgSearch;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;
import com.daltetia.huitongcheng.frg.FrgStorelist;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.utility.Helper;

/** Searching goods and stores from the home screen, with the search history kept and cleared. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/**
	 * Runs before each test, so history assertions such as "零食|T恤|" see only the words typed in
	 * that test.
	 */
	@Before
	public void serve() throws Exception {
		WmRun.serve();
		F.Logout();
		F.clearSearchHistory();
	}

	/**
	 * Every view lookup here searches from the window's decor view, so it also finds views outside
	 * the fragment's own layout.
	 */
	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	/**
	 * The home screen comes from HomeTest.home(). The activity opened by tapping the search bar
	 * must host FrgSearch, or the test fails here.
	 */
	private static Activity search() throws Exception {
		Activity home = HomeTest.home();
		WmRun.click(WmRun.view(root(home), R.id.clk_mLinearLayout_search));
		Activity search = WmRun.next();
		assertEquals(FrgSearch.class.getName(), search.getIntent().getStringExtra(Helper.FRAGMENT));
		return search;
	}

	/**
	 * The intent is read right after the tap. An empty input starts nothing and yields null, which
	 * anEmptySearchIsRefused relies on.
	 */
	private static Intent type(Activity search, String word) {
		((EditText) WmRun.view(root(search), R.id.et_search)).setText(word);
		WmRun.click(WmRun.view(root(search), R.id.clk_tv_search));
		return WmRun.started();
	}

	@Test
	public void searchesGoodsAndStoresAndKeepsTheWords() throws Exception {
		Activity search = search();
		Intent goods = type(search, "T恤");
		assertEquals(FrgGoodslist.class.getName(), goods.getStringExtra(Helper.FRAGMENT));
		Activity found = WmRun.start(goods);
		// The list must show "纯棉T恤," for the goods search; CategoryTest.shows does the matching.
		CategoryTest.shows((ListView) WmRun.view(root(found), R.id.mMPageListView), "纯棉T恤,");
		// stores by the words of their name or description
		WmRun.click(WmRun.view(root(search), R.id.b));
		Intent stores = type(search, "零食");
		assertEquals(FrgStorelist.class.getName(), stores.getStringExtra(Helper.FRAGMENT));
		Activity shops = WmRun.start(stores);
		ListView list = GoodsListsTest.showing(shops, R.id.mMPageListView, "沧州零食铺");
		// Only one seed store matches "零食".
		assertEquals(1, list.getAdapter().getCount());
		WmRun.click(HomeTest.clickable(list, "沧州零食铺"));
		Intent store = WmRun.started();
		assertEquals(FrgStoreDetail.class.getName(), store.getStringExtra(Helper.FRAGMENT));
		// The store's id reaches its detail page as the "mid" extra; the snack shop is "2".
		assertEquals("2", store.getStringExtra("mid"));
		// the words stay, newest first, also on the next visit, and a tap searches again
		ListView history = (ListView) WmRun.view(root(search), R.id.mMPageListView);
		// Typed "T恤" then "零食", so the newer word heads the list.
		assertEquals("零食|T恤|", HomeTest.texts(history));
		Activity again = search();
		history = (ListView) WmRun.view(root(again), R.id.mMPageListView);
		assertEquals("零食|T恤|", HomeTest.texts(history));
		// Row 1 is "T恤". Picking it searches it again and moves it to the front, giving "T恤|零食|"
		// below.
		WmRun.pick(history, 1);
		Intent repeat = WmRun.started();
		assertEquals(FrgGoodslist.class.getName(), repeat.getStringExtra(Helper.FRAGMENT));
		assertEquals("T恤", repeat.getStringExtra("keyword"));
		assertEquals("T恤|零食|", HomeTest.texts(history));
		WmRun.click(WmRun.view(root(again), R.id.clk_tv_clear));
		assertEquals("", HomeTest.texts(history));
		// Clearing empties the stored history as well as the shown list.
		assertTrue(F.getSearchHistory().isEmpty());
	}

	@Test
	public void anEmptySearchIsRefused() throws Exception {
		Activity search = search();
		// A blank word of two spaces counts as empty: no screen starts, a toast asks for input,
		// and nothing enters the history.
		assertNull(type(search, "  "));
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
		assertEquals("", HomeTest.texts(WmRun.view(root(search), R.id.mMPageListView)));
	}

	@Test
	public void aWordNothingHasFindsNothing() throws Exception {
		Activity found = WmRun.start(type(search(), "冰箱"));
		// Lets pending work finish before the list is read.
		WmRun.settle();
		ListView list = (ListView) WmRun.view(root(found), R.id.mMPageListView);
		// The adapter may never be set when nothing is found, so both a null adapter and an empty
		// one pass.
		assertTrue(list.getAdapter() == null || list.getAdapter().getCount() == 0);
	}
}
