package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.huitongcheng.Card.CardFxMainZuo1You1;
import com.daltetia.huitongcheng.act.ActFenlei;
import com.daltetia.huitongcheng.frg.FrgFxZhuantiDetail;
import com.daltetia.huitongcheng.frg.FrgGoodslist;
import com.daltetia.huitongcheng.frg.FrgPtFenlei;
import com.daltetia.huitongcheng.frg.FrgPtStoreDetail;
import com.daltetia.huitongcheng.frg.FrgStoreFenlei;
import com.daltetia.huitongcheng.frg.FrgStoreGoodslist;
import com.daltetia.huitongcheng.item.FxMain41;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The categories tab, a category's goods with sorting and paging, and a store's categories. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
	/**
	 * Runs before every test: a fresh server, a signed-out app and an empty area code, so the area
	 * code that the tile test sets does not carry into the next test.
	 */
	@Before
	public void serve() throws Exception {
		WmRun.serve();
		F.Logout();
		F.areaCode = "";
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	/** The goods titles a goods list shows, in order. */
	static String titles(ListView list) {
		// Each row's tv_title is followed by a comma, so two rows give "纯棉T恤,牛仔裤," and an empty
		// list gives an empty string.
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			b.append(((TextView) WmRun.row(list, i).findViewById(R.id.tv_title)).getText()).append(',');
		}
		return b.toString();
	}

	/** Waits until list shows the titles. */
	static void shows(final ListView list, final String titles) throws Exception {
		// WmRun.until ends with an AssertionError when the condition never holds. That error is
		// rethrown with the titles actually shown, or with null when the list still has no
		// adapter.
		try {
			WmRun.until(new Callable<Boolean>() {
				public Boolean call() {
					// The adapter check comes first because the list has no adapter until the
					// first reply arrives, and titles reads the adapter.
					return list.getAdapter() != null && titles(list).equals(titles);
				}
			});
		} catch (AssertionError e) {
			throw new AssertionError("expected " + titles + " but the list shows " + (list.getAdapter() == null ? null : titles(list)));
		}
	}

	@Test
	public void theCategoriesTabLeadsToAGoodsList() throws Exception {
		Activity home = HomeTest.home();
		// Every RadioButton under the home screen is collected and the one titled "分类" is clicked.
		// If no tab has that text, nothing is clicked and the list lookups below fail instead.
		List<View> tabs = new ArrayList<View>();
		HomeTest.all(root(home), RadioButton.class, tabs);
		for (View t : tabs) {
			if ("分类".equals(((RadioButton) t).getText().toString())) {
				WmRun.click(t);
			}
		}
		ListView top = HomeTest.list(root(home), R.id.lv_fenlei, 3);
		// The top categories must lead with these three, in this order.
		assertTrue(HomeTest.texts(top).startsWith("服装|食品|数码|"));
		ListView children = HomeTest.list(root(home), R.id.lv_fenlei_two, 3);
		String shown = HomeTest.texts(children);
		assertTrue(shown, shown.contains("男装|T恤|女装|"));
		// the first category's topic picture opens its topic
		WmRun.click(children.findViewById(R.id.iv_theme));
		// WmRun.started gives the intent that the tap asked for. The topic screen must be told mid
		// "1".
		Intent topic = WmRun.started();
		assertEquals(FrgFxZhuantiDetail.class.getName(), topic.getStringExtra(Helper.FRAGMENT));
		assertEquals("1", topic.getStringExtra("mid"));
		// another top category shows its own children, without a topic picture
		WmRun.pick(top, 1);
		final ListView list = children;
		// The children ListView stays the same object while only its rows change, so the wait
		// polls it until the second category's children show.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return HomeTest.texts(list).contains("零食|坚果|饮料|");
			}
		});
		// This category has no topic, so its topic picture is hidden, not just empty.
		assertEquals(View.GONE, children.findViewById(R.id.iv_theme).getVisibility());
		Activity goods = HomeTest.tapAndOpen(HomeTest.row(children, "坚果"), "坚果");
		assertEquals(FrgGoodslist.class.getName(), goods.getIntent().getStringExtra(Helper.FRAGMENT));
		// The goods list opened for "坚果" must show exactly one goods.
		shows((ListView) WmRun.view(root(goods), R.id.mMPageListView), "坚果礼盒,");
	}

	@Test
	public void aCategoryTileListsItsGoodsSortedAndPaged() throws Exception {
		F.areaCode = "112";
		Activity home = HomeTest.home();
		ListView modules = HomeTest.list(root(home), R.id.mMPageListView, 9);
		WmRun.click(HomeTest.card(modules, CardFxMainZuo1You1.class).findViewById(R.id.mMImageView_1));
		Activity a = WmRun.next();
		// The left image of the CardFxMainZuo1You1 card opens the goods list for category code
		// "1".
		assertEquals("1", a.getIntent().getStringExtra("cateCode"));
		ListView list = (ListView) WmRun.view(root(a), R.id.mMPageListView);
		shows(list, "纯棉T恤,牛仔裤,");
		// The first tap on the price header leaves the order as it was, and the second tap
		// reverses it. That is why the two taps are checked one after the other.
		WmRun.click(WmRun.view(root(a), R.id.clklin_jg));
		shows(list, "纯棉T恤,牛仔裤,");
		WmRun.click(WmRun.view(root(a), R.id.clklin_jg));
		shows(list, "牛仔裤,纯棉T恤,");
		// The second goods in the server's list gets its sales raised in the data itself, before
		// the sales sort is tapped, so the sort has a difference to order by.
		server.Main.data.goods.get(1).sellCnt = 99;
		WmRun.click(WmRun.view(root(a), R.id.clktv_xl));
		shows(list, "牛仔裤,纯棉T恤,");
		// more goods than a page: the rest come when the list is scrolled to its end
		for (int i = 0; i < 10; i++) {
			server.Data.Goods g = new server.Data.Goods();
			g.id = "10" + i;
			g.storeId = "1";
			g.cateId = "12";
			g.title = "连衣裙" + i;
			g.price = "100";
			server.Main.data.goods.add(g);
		}
		// Tapping the default sort reloads the list. WmRun.rows then waits for 10 rows, one page.
		// Selecting row 9, the last of them, makes the list ask for the next page. Twelve rows
		// means the two goods shown before plus the ten added.
		WmRun.click(WmRun.view(root(a), R.id.clktv_zh));
		WmRun.rows(list, 10);
		list.setSelection(9);
		WmRun.rows(list, 12);
	}

	@Test
	public void aStoresCategoriesListTheirGoods() throws Exception {
		// The store's categories screen is opened directly with store mid "1".
		Activity a = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra(Helper.FRAGMENT, FrgStoreFenlei.class.getName()).putExtra("mid", "1"));
		ListView cates = HomeTest.list(root(a), R.id.lv_fenlei, 1);
		assertEquals("服饰|", HomeTest.texts(cates));
		Activity goods = HomeTest.tapAndOpen(WmRun.row(cates, 0), "服饰");
		assertEquals(FrgStoreGoodslist.class.getName(), goods.getIntent().getStringExtra(Helper.FRAGMENT));
		ListView list = (ListView) WmRun.view(root(goods), R.id.mMPageListView);
		shows(list, "纯棉T恤,牛仔裤,");
		WmRun.click(WmRun.view(root(goods), R.id.clklin_jg));
		shows(list, "纯棉T恤,牛仔裤,");
		WmRun.click(WmRun.view(root(goods), R.id.clklin_jg));
		shows(list, "牛仔裤,纯棉T恤,");
		// a store that does not exist shows no categories
		Activity none = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra(Helper.FRAGMENT, FrgStoreFenlei.class.getName()).putExtra("mid", "9"));
		// Store "9" does not exist. WmRun.settle lets its request finish, and the category list
		// must then never have received an adapter.
		WmRun.settle();
		assertEquals(null, ((ListView) WmRun.view(root(none), R.id.lv_fenlei)).getAdapter());
	}

	@Test
	public void theSelfRunMarketsCategoriesShowTabsOfGoods() throws Exception {
		// the home tile of type 10 opens the platform's own market, store 0
		FxMain41.panDuan2Where(HomeTest.home(), 10, null);
		Activity market = WmRun.next();
		assertEquals(FrgPtStoreDetail.class.getName(), market.getIntent().getStringExtra(Helper.FRAGMENT));
		// The market's category grid must come to hold exactly one entry. Clicking that entry's
		// view opens ActFenlei hosting FrgPtFenlei.
		final GridView grid = (GridView) market.findViewById(R.id.gv_feilei);
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return grid.getAdapter() != null && grid.getAdapter().getCount() == 1;
			}
		});
		WmRun.click(grid.getAdapter().getView(0, null, grid));
		Activity tabs = WmRun.next();
		assertEquals(ActFenlei.class.getName(), tabs.getComponentName().getClassName());
		assertEquals(FrgPtFenlei.class.getName(), tabs.getIntent().getStringExtra(Helper.FRAGMENT));
		final ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
		// The tab pager gets its adapter only after a reply, and must have three tabs, the first
		// titled "全部" and the third "食用油".
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return pager.getAdapter() != null && pager.getAdapter().getCount() == 3;
			}
		});
		assertEquals("全部", pager.getAdapter().getPageTitle(0));
		assertEquals("食用油", pager.getAdapter().getPageTitle(2));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				// The list is looked up inside the pager on every poll, because the page holding
				// it may not exist yet.
				ListView l = (ListView) WmRun.view(pager, R.id.mMPageListView);
				return l != null && l.getAdapter() != null && l.getAdapter().getCount() == 1;
			}
		});
		final ListView all = (ListView) WmRun.view(pager, R.id.mMPageListView);
		assertTrue(HomeTest.texts(all).contains("东北大米|") && HomeTest.texts(all).contains("花生油|"));
		// made again by the system, each tab keeps its category
		ActivityController<ActFenlei> again = Robolectric.buildActivity(ActFenlei.class, tabs.getIntent()).setup().visible();
		WmRun.quiet();
		again.recreate();
		// After recreate, again.get() is a new activity, so each poll looks up the pager through
		// it rather than through views kept from before.
		WmRun.until(() -> {
			ListView l = (ListView) WmRun.view(again.get().findViewById(R.id.pager), R.id.mMPageListView);
			return l != null && l.getAdapter() != null && HomeTest.texts(l).contains("花生油|");
		});
	}
}
