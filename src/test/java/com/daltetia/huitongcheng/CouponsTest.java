/*
 * Tests of taking coupons that check both the toast and the server's own record in
 * server.Main.data: a coupon's owners and its remaining total. WmRun.serve rebuilds the data
 * before each test, and the app is signed out. So coupon "1" starts at 50 in every test, and
 * coupon "2" at 20, which its take brings to 19. platformCoupons opens the home coupon tile, and
 * grid waits for a store's coupon grid.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.Card.CardFxMainXia4;
import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgFxYouhuiquan;
import com.daltetia.huitongcheng.frg.FrgWodeYouhuiquan;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.util.concurrent.Callable;

/** Taking the platform's and a store's coupons (once each), and the user's own coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
	@Before
	public void serve() throws Exception {
		WmRun.serve();
		F.Logout();
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	/**
	 * Linear search by id. It returns null when no coupon has that id, so a wrong id fails at the
	 * caller's field access.
	 */
	static server.Data.Coupon coupon(String id) {
		for (server.Data.Coupon c : server.Main.data.coupons) {
			if (c.id.equals(id)) {
				return c;
			}
		}
		return null;
	}

	/** The coupons tile of the home screen. */
	static Activity platformCoupons() throws Exception {
		Activity home = HomeTest.home();
		// The first image of the CardFxMainXia4 card is the coupons tile.
		View tiles = HomeTest.card(HomeTest.list(root(home), R.id.mMPageListView, 9), CardFxMainXia4.class);
		WmRun.click(tiles.findViewById(R.id.mMImageView_1));
		Activity a = WmRun.next();
		assertEquals(FrgFxYouhuiquan.class.getName(), a.getIntent().getStringExtra(Helper.FRAGMENT));
		return a;
	}

	@Test
	public void takingCouponsOnceAndSeeingThemAsMine() throws Exception {
		WmRun.signIn("13800000001", "123456");
		Activity a = platformCoupons();
		// The row text "剩余50" is awaited, so the list must show the full stock before anything is
		// taken.
		ListView list = GoodsListsTest.showing(a, R.id.mMPageListView, "剩余50");
		assertEquals(1, list.getAdapter().getCount());
		assertTrue(HomeTest.texts(list).contains("10|使用时间：2026-01-01至2027-12-31|"));
		// Picking the row takes the coupon: the signed-in user "1" joins its owners and its total
		// drops from 50 to 49.
		WmRun.pick(list, 0);
		AppRun.toasted("领取成功");
		assertTrue(coupon("1").owners.contains("1"));
		assertEquals(49, coupon("1").total);
		// a coupon already taken is refused
		ShadowToast.reset();
		WmRun.pick(list, 0);
		AppRun.toasted("您已领取过该优惠券");
		// The refusal takes nothing, so the total stays 49.
		assertEquals(49, coupon("1").total);
		// a store's coupons on its page: one this user has, one all taken
		Activity store = StoresTest.store("1");
		// Store "1" shows one coupon, which this user already has.
		GridView grid = grid(store, 1);
		WmRun.click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.clkiv_img));
		AppRun.toasted("您已领取过该优惠券");
		Activity other = StoresTest.store("2");
		grid = grid(other, 1);
		WmRun.click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.clkiv_img));
		AppRun.toasted("优惠券已领完");
		// Store "2"'s coupon is all taken, so user "1" is not added to its owners.
		assertFalse(coupon("3").owners.contains("1"));
		// my coupons: the platform's, then the stores'
		Activity mine = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra(Helper.FRAGMENT, FrgWodeYouhuiquan.class.getName()));
		// The platform tab shows first, with the one coupon taken above. rbtn_sj switches to the
		// stores' coupons and rbtn_pt switches back.
		ListView own = GoodsListsTest.showing(mine, R.id.mMPageListView, "2026-01-01-2027-12-31");
		assertEquals(1, own.getAdapter().getCount());
		WmRun.click(WmRun.view(root(mine), R.id.rbtn_sj));
		GoodsListsTest.showing(mine, R.id.mMPageListView, "任丘服饰店");
		assertTrue(HomeTest.texts(own).contains("任丘服饰店|5|满50使用|"));
		WmRun.click(WmRun.view(root(mine), R.id.rbtn_pt));
		GoodsListsTest.showing(mine, R.id.mMPageListView, "2026-01-01-2027-12-31");
	}

	@Test
	public void anotherUserTakesAStoresCoupon() throws Exception {
		// Another user takes store "1"'s coupon: owner "2" is added and the total goes from 20 to
		// 19.
		WmRun.signIn("13800000002", "654321");
		GridView grid = grid(StoresTest.store("1"), 1);
		WmRun.click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.clkiv_img));
		AppRun.toasted("领取成功");
		assertTrue(coupon("2").owners.contains("2"));
		assertEquals(19, coupon("2").total);
	}

	@Test
	public void signedOutTakingAsksForLogin() throws Exception {
		Activity a = platformCoupons();
		ListView list = GoodsListsTest.showing(a, R.id.mMPageListView, "剩余50");
		// Signed out, picking a coupon opens the login screen and leaves the total at 50.
		WmRun.pick(list, 0);
		assertEquals(FraLogin.class.getName(), WmRun.started().getStringExtra(Helper.FRAGMENT));
		assertEquals(50, coupon("1").total);
	}

	static GridView grid(Activity store, final int count) throws Exception {
		final GridView grid = (GridView) store.findViewById(R.id.gv_youhuiquan);
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				// The wait needs the grid to have exactly count entries, not at least that many.
				return grid.getAdapter() != null && grid.getAdapter().getCount() == count;
			}
		});
		return grid;
	}
}
