/*
 * Tests of FrgGoodsDetail hosted in TitleAct, started by an intent that carries the goods id as
 * mid, against a server rebuilt before each test. cards waits until the list's texts contain a
 * given text, which marks that the card holding it has loaded. bar looks up views only in the
 * activity's last bottom bar, because the first page has a hidden bar with the same ids. started
 * polls WmRun.started for screens that open only after a reply. get reads the server's web pages
 * over HTTP, at the base address given in the server.uri system property.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.Card.CardGoodsBanner;
import com.daltetia.huitongcheng.Card.CardGoodsGuige;
import com.daltetia.huitongcheng.Card.CardGoodsPinlun;
import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgComment;
import com.daltetia.huitongcheng.frg.FrgFxFanliZhuanqu;
import com.daltetia.huitongcheng.frg.FrgFxYouhuiquan;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.frg.FrgGoodslist;
import com.daltetia.huitongcheng.frg.FrgPtDetail;
import com.daltetia.huitongcheng.frg.FrgShareGoods;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/** A goods' detail (pictures, specs, comments, guesses, collecting, sharing, the cart count) and its web pages. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
	@Before
	public void serve() throws Exception {
		WmRun.serve();
		F.Logout();
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	/** The goods' detail as a goods row opens it, with its first page shown. */
	static Activity detail(String id) throws Exception {
		return WmRun.start(intent(id));
	}

	static Intent intent(String id) {
		return new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra(Helper.FRAGMENT, FrgGoodsDetail.class.getName()).putExtra("mid", id);
	}

	/** The cards of the detail's first page, once all have come. */
	static ListView cards(Activity a, final String last) throws Exception {
		// The list gets its adapter only with the first reply. The polls go on until the given
		// text appears among all rows.
		final ListView list = (ListView) WmRun.view(root(a), R.id.mMPageListView);
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null && HomeTest.texts(list).contains(last);
			}
		});
		return list;
	}

	@Test
	public void theDetailShowsTheGoodsAndTakesSpecsCollectingAndComments() throws Exception {
		WmRun.signIn("13800000001", "123456");
		final Activity a = detail("1");
		// "牛仔裤" is awaited because it appears among the guessed goods, which the test taps at the
		// end.
		ListView cards = cards(a, "牛仔裤");
		String shown = HomeTest.texts(cards);
		assertTrue(shown, shown.contains("纯棉T恤|") && shown.contains("任丘服饰店|") && shown.contains("质量不错|"));
		// two pictures, the cart count of the user's cart
		ViewPager pictures = (ViewPager) ((android.view.ViewGroup) HomeTest.card(cards, CardGoodsBanner.class).findViewById(R.id.cc_goods_banner)).getChildAt(0);
		assertEquals(2, pictures.getAdapter().getCount());
		// The cart badge must read "3", the count already in user "1"'s cart.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "3".equals(((android.widget.TextView) bar(a, R.id.tv_num)).getText().toString());
			}
		});
		// collecting, then not
		WmRun.click(WmRun.view(root(a), R.id.iv_collect));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return server.Main.data.user("1").goodsCollect.contains("1");
			}
		});
		AppRun.toasted("收藏商品成功");
		WmRun.click(WmRun.view(root(a), R.id.iv_collect));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return !server.Main.data.user("1").goodsCollect.contains("1");
			}
		});
		// the spec: white, L, at its own price and stock, then into the cart
		WmRun.click(HomeTest.card(cards, CardGoodsGuige.class).findViewById(R.id.clkrel_guige));
		Dialog specs = ShadowDialog.getLatestDialog();
		View d = specs.getWindow().getDecorView();
		// Picking "白" and then "L" selects the spec with id "12-22". The dialog then shows that
		// spec's own price, 62.00, and stock, 20.
		WmRun.click(HomeTest.find(d, "白"));
		WmRun.click(HomeTest.find(specs.getWindow().getDecorView(), "L"));
		d = specs.getWindow().getDecorView();
		assertEquals("62.00", ((android.widget.TextView) d.findViewById(R.id.tv_price)).getText().toString());
		assertEquals("库存：20", ((android.widget.TextView) d.findViewById(R.id.tv_kucun)).getText().toString());
		// One tap on lin_jia makes the count 2, the number the cart item is checked for below.
		WmRun.click(d.findViewById(R.id.lin_jia));
		WmRun.click(d.findViewById(R.id.btn_queding));
		assertFalse(specs.isShowing());
		// The chosen spec id is kept in F.GuiGeId after the dialog closes.
		assertEquals("12-22", F.GuiGeId);
		WmRun.click(bar(a, R.id.btn_add));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				for (server.Data.CartItem c : server.Main.data.cart) {
					// The cart must have a row for user "1", spec "12-22", with a count of 2.
					if ("1".equals(c.userId) && "12-22".equals(c.guigeId) && c.num == 2) {
						return true;
					}
				}
				return false;
			}
		});
		// The badge goes from 3 to 5, adding the two just put in.
		WmRun.until(() -> "5".equals(((android.widget.TextView) bar(a, R.id.tv_num)).getText().toString()));
		// all comments
		WmRun.click(HomeTest.card(cards, CardGoodsPinlun.class).findViewById(R.id.clklin_pingjia));
		Activity comments = WmRun.next();
		assertEquals(FrgComment.class.getName(), comments.getIntent().getStringExtra(Helper.FRAGMENT));
		ListView all = GoodsListsTest.showing(comments, R.id.mListView, "质量不错");
		// The comments screen shows both comments, including one that the detail card does not
		// show.
		assertEquals(2, all.getAdapter().getCount());
		assertTrue(HomeTest.texts(all).contains("尺码偏小"));
		// a guessed goods opens its own detail
		WmRun.click(HomeTest.clickable(cards, "牛仔裤"));
		Intent guess = WmRun.started();
		assertEquals(FrgGoodsDetail.class.getName(), guess.getStringExtra(Helper.FRAGMENT));
		// The guessed goods opens its own detail, with mid "2".
		assertEquals("2", guess.getStringExtra("mid"));
	}

	@Test
	public void theCardsShowWhenTheGoodsGoesBetweenItsDetailAndItsComments() throws Exception {
		Activity a;
		// The detail starts while the test holds server.Main.data's monitor. After WmRun.join,
		// goods "1" is removed from the data, so the screen's replies come partly before and
		// partly after the goods exists.
		synchronized (server.Main.data) {
			a = detail("1");
		}
		WmRun.join();
		server.Main.data.goods.remove(server.Main.data.goods("1"));
		String shown = HomeTest.texts(cards(a, "任丘服饰店"));
		// The cards must still show the title and the store, but not the comment.
		assertTrue(shown, shown.contains("纯棉T恤|") && !shown.contains("质量不错|"));
	}

	@Test
	public void aGoodsScreenMadeAgainShowsItsCardsAndOnceClosedOpensNoSpecs() throws Exception {
		WmRun.signIn("13800000001", "123456");
		F.GuiGeId = "";
		// The first screen is built through a controller so it can be recreated and later
		// destroyed.
		ActivityController<TitleAct> first = Robolectric.buildActivity(TitleAct.class, intent("1")).setup().visible();
		cards(first.get(), "牛仔裤");
		first.recreate();
		// After recreate, the cards load again and the spec card can still be scrolled to.
		showSpecs(cards(first.get(), "牛仔裤"));
		first.pause().stop().destroy();
		Activity a = detail("1");
		showSpecs(cards(a, "牛仔裤"));
		// Once the first screen is destroyed, one add tap on the new detail must show exactly one
		// more dialog, so the destroyed page opens none.
		int shown = ShadowDialog.getShownDialogs().size();
		WmRun.click(bar(a, R.id.btn_add));
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
	}

	/** Scrolls the spec card onto the screen. */
	static void showSpecs(ListView cards) throws Exception {
		// Selecting position 2 brings the spec card to the top. Its tag, a GoodsGuige, shows that
		// it was bound.
		cards.setSelection(2);
		WmRun.until(() -> cards.getChildAt(0).getTag() instanceof com.daltetia.huitongcheng.item.GoodsGuige);
	}

	@Test
	public void theCountOfGoodsWithoutSpecsStopsAtOne() throws Exception {
		WmRun.signIn("13800000002", "654321");
		Activity a = detail("4");
		// The contact button gets its click listener once the details have come, so the add tap is
		// not made too early.
		WmRun.until(() -> bar(a, R.id.lin_lianxi).hasOnClickListeners());
		WmRun.click(bar(a, R.id.btn_add));
		Dialog num = ShadowDialog.getLatestDialog();
		// Goods "4" has no specs. Minus at a count of 1 leaves it at 1, and confirming puts one
		// into user "2"'s cart.
		WmRun.click(num.findViewById(R.id.lin_jian));
		assertEquals("1", ((android.widget.TextView) num.findViewById(R.id.tv_buy_num)).getText().toString());
		WmRun.click(num.findViewById(R.id.btn_queding));
		WmRun.until(() -> server.Main.data.cart.stream().anyMatch(c -> "2".equals(c.userId) && "4".equals(c.goodsId) && c.num == 1));
	}

	@Test
	public void sharingAndTheWebPage() throws Exception {
		WmRun.signIn("13800000001", "123456");
		Activity a = detail("3");
		cards(a, "坚果礼盒");
		WmRun.click(WmRun.view(root(a), R.id.iv_share));
		// The share chooser opens only after a reply, so started polls for it.
		Intent share = started();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		// The shared text begins with the title and a space, and ends with the goods' path and
		// promoter=1, the signed-in user's id.
		assertTrue(text, text.startsWith("坚果礼盒 ") && text.endsWith("/goods/3?promoter=1"));
		// the second page loads the goods' page from the server
		ViewPager pages = (ViewPager) WmRun.view(root(a), R.id.viewPage);
		// The second page's WebView loads the server's detail page for id 3 once the pager
		// settles.
		pages.setCurrentItem(1);
		WmRun.settle();
		String url = shadowOf((WebView) WmRun.view(pages, R.id.mWebView)).getLastLoadedUrl();
		assertEquals(System.getProperty("server.uri") + "/m/goods/detail?id=3", url);
		String page = get(url);
		// The fetched page must carry the goods' title and a link to its store. An unknown id
		// returns no body.
		assertTrue(page, page.contains("<h3>坚果礼盒</h3>") && page.contains("href=\"/m/store/2\""));
		assertNull(get(System.getProperty("server.uri") + "/m/goods/detail?id=99"));
		// several goods of a store shared at once; none ticked is refused
		Activity store = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra(Helper.FRAGMENT, FrgShareGoods.class.getName()).putExtra("mid", "1"));
		ListView goods = GoodsListsTest.showing(store, R.id.mListView, "牛仔裤");
		WmRun.click(WmRun.view(root(store), R.id.btn_share));
		// With nothing ticked, sharing is refused with a toast.
		assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
		// The first two rows are ticked through their check boxes.
		for (int i = 0; i < 2; i++) {
			View row = goods.getAdapter().getView(i, null, goods);
			((CheckBox) row.findViewById(R.id.cb_chose)).performClick();
		}
		WmRun.click(WmRun.view(root(store), R.id.btn_share));
		Intent both = started();
		String msg = ((Intent) both.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		// The ticked titles are joined with "、" in row order, ahead of the rest of the text.
		assertTrue(msg, msg.startsWith("纯棉T恤、牛仔裤 "));
	}

	@Test
	public void signedOutCollectingAsksForLoginAndGoodsOffSaleSayWhy() throws Exception {
		Activity a = detail("1");
		cards(a, "牛仔裤");
		// Signed out, the cart badge is hidden.
		assertEquals(View.GONE, bar(a, R.id.tv_num).getVisibility());
		WmRun.click(WmRun.view(root(a), R.id.iv_collect));
		assertEquals(FraLogin.class.getName(), WmRun.started().getStringExtra(Helper.FRAGMENT));
		// Goods "2" is taken off sale in the data itself, and opening its detail must toast why.
		server.Main.data.goods("2").onSale = 0;
		detail("2");
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "商品已下架".equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	@Test
	public void aWebPageRoutesTheLinksItKnows() throws Exception {
		String uri = System.getProperty("server.uri");
		Activity page = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra(Helper.FRAGMENT, FrgPtDetail.class.getName())
				.putExtra("url", uri + "/m/goods/detail?id=1").putExtra("title", "详情"));
		WebView web = (WebView) WmRun.view(root(page), R.id.mWebView);
		assertEquals(uri + "/m/goods/detail?id=1", shadowOf(web).getLastLoadedUrl());
		// Each entry holds a path, the fragment it must open, and an extra's key and value. A null
		// key means no extra is checked.
		String[][] links = { { "/m/goods/4", FrgGoodsDetail.class.getName(), "mid", "4" }, { "/m/store/2", FrgStoreDetail.class.getName(), "mid", "2" },
				{ "/m/goods?cateCode=12", FrgGoodslist.class.getName(), "cateCode", "12" }, { "/m/goods?keyword=T恤", FrgGoodslist.class.getName(), "keyword", "T恤" },
				{ "/m/coupon", FrgFxYouhuiquan.class.getName(), null, null }, { "/m/goods/flzq", FrgFxFanliZhuanqu.class.getName(), null, null } };
		for (String[] link : links) {
			// A known link returns true, so the WebView does not load it, and the app starts the
			// screen instead.
			assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, uri + link[0]));
			Intent next = WmRun.started();
			assertEquals(link[0], link[1], next.getStringExtra(Helper.FRAGMENT));
			if (link[2] != null) {
				assertEquals(link[3], next.getStringExtra(link[2]));
			}
		}
		// An unknown link also returns true, but no screen is started.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/other"));
		assertNull(WmRun.started());
	}

	/** The view id in the detail's own bottom bar (its first page has a hidden one of its own). */
	static View bar(Activity a, int id) {
		// The activity's own bottom bar is the last child of the view pager's parent.
		android.view.ViewGroup page = (android.view.ViewGroup) a.findViewById(R.id.viewPage).getParent();
		return page.getChildAt(page.getChildCount() - 1).findViewById(id);
	}

	/** The next screen the app starts once a reply has come. */
	static Intent started() throws Exception {
		final Intent[] next = new Intent[1];
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				next[0] = WmRun.started();
				return next[0] != null;
			}
		});
		return next[0];
	}

	/** The body of a page from the server, or null when it has none. */
	private static String get(String url) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		// Any status other than 200 gives null.
		if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
			return null;
		}
		InputStream in = c.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// read returns -1 at the end of the body, which ends the loop.
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		// The body is decoded as UTF-8 so that the Chinese text in the page compares equal.
		return out.toString("UTF-8");
	}
}
