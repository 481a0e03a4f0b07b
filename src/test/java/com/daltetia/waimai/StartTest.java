/*
 * Starts the takeout module through ActStart, follows the splash to the home screen, and switches
 * its bottom tabs first signed out and then signed in. A second test checks that DebugActivity's
 * list launches screens. tab and orders search a view tree depth-first and return the first match
 * or null. Callers therefore look tabs up again from the new decor view after each launch.
 */
package com.daltetia.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.waimai.act.ActChooseAddress;
import com.daltetia.waimai.act.ActStart;
import com.daltetia.waimai.ada.AdaDingdan;
import com.daltetia.waimai.debug.DebugActivity;
import com.daltetia.waimai.frg.FrgCxHome;
import com.daltetia.waimai.frg.FrgMaidan;
import com.daltetia.waimai.frg.Fraloading;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.util.concurrent.Callable;

/** The takeout module started on its own (start screen, splash, home with its three tabs) and its debug list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void setUp() throws Exception {
		// Only the server is served here. Signing in is left to the test, which runs signed out
		// first.
		WmRun.serve();
	}

	/** The bottom tab titled title. */
	private static RadioButton tab(View v, String title) {
		// Matches a tab by its text, so a renamed title makes the lookup return null and the
		// caller fail.
		if (v instanceof RadioButton && title.equals(((RadioButton) v).getText().toString())) {
			return (RadioButton) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				RadioButton found = tab(((ViewGroup) v).getChildAt(i), title);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void startOpensTheHomeWhoseMyTabWantsASignIn() throws Exception {
		// ActStart leads to two activities in turn: the splash hosting Fraloading, then the home
		// hosting FrgCxHome.
		WmRun.start(new Intent(RuntimeEnvironment.getApplication(), ActStart.class));
		Activity splash = WmRun.next();
		assertEquals(Fraloading.class.getName(), splash.getIntent().getStringExtra(Helper.FRAGMENT));
		final Activity home = WmRun.next();
		assertEquals(FrgCxHome.class.getName(), home.getIntent().getStringExtra(Helper.FRAGMENT));
		// The takeout tab shows the stores.
		StoreListTest.names((ListView) home.findViewById(R.id.mMPageListView), 3);
		final View decor = home.getWindow().getDecorView();
		assertTrue(tab(decor, "外卖").isChecked());
		// Signed out, "My" says so and goes back to the tab shown before.
		WmRun.settle();
		ShadowToast.reset();
		WmRun.click(tab(decor, "我的"));
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// The refused tap leaves the takeout tab checked.
		assertTrue(tab(decor, "外卖").isChecked());
		// Signed in (as the app's session is when it starts the module), the orders tab lists the user's orders and "My" opens.
		WmRun.signIn("13800000001", "123456");
		// A fresh start after signing in builds a new home, so its decor view is looked up again.
		WmRun.start(new Intent(RuntimeEnvironment.getApplication(), ActStart.class));
		WmRun.next();
		final View decor2 = WmRun.next().getWindow().getDecorView();
		WmRun.click(tab(decor2, "买单"));
		assertTrue(tab(decor2, "买单").isChecked());
		// The order list exists only once its tab is shown and its data has loaded. This waits
		// until it holds the signed-in user's one order.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return orders(decor2) != null && orders(decor2).getAdapter().getCount() == 1;
			}
		});
		WmRun.click(tab(decor2, "我的"));
		assertTrue(tab(decor2, "我的").isChecked());
	}

	/** The order list among the tabs' lists. */
	private static ListView orders(View v) {
		// Finds the order list by its AdaDingdan adapter, which tells it apart from the other
		// lists among the tabs.
		if (v instanceof ListView && ((ListView) v).getAdapter() instanceof AdaDingdan) {
			return (ListView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ListView found = orders(((ViewGroup) v).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void debugListOpensTheScreens() throws Exception {
		Activity debug = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class));
		ListView rows = (ListView) debug.findViewById(android.R.id.list);
		// The debug list has 25 entries. Row 7 launches FrgMaidan in TitleAct, and row 21 launches
		// the address chooser activity.
		assertEquals(25, rows.getAdapter().getCount());
		WmRun.pick(rows, 7);
		Intent maidan = WmRun.started();
		assertEquals(TitleAct.class.getName(), maidan.getComponent().getClassName());
		assertEquals(FrgMaidan.class.getName(), maidan.getStringExtra(Helper.FRAGMENT));
		WmRun.pick(rows, 21);
		assertEquals(ActChooseAddress.class.getName(), WmRun.started().getComponent().getClassName());
	}
}
