/*
 * Opens each screen of the cart and map modules from the intent the app would use, and checks that
 * one view the screen needs is present. Each activity is built and taken through setup by
 * Robolectric. The main looper is then idled so posted work runs before the view lookup.
 */
package com.daltetia.shoppingcar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.shoppingcar.act.AddAddressAct;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.udowsmap.activity.ActivityRoute;
import com.daltetia.udowsmap.fragment.FragmentCheckLine;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;

/** Opens each screen of shoppingcar and udowsmap the way the app starts it and checks its views are there. */
@RunWith(RobolectricTestRunner.class)
public class CartRouteScreensTest {

	private static Intent intent(Class<?> act, Object... kv) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), act);
		for (int k = 0; k < kv.length; k += 2) {
			// Values alternate with keys. An Integer value is put as an int extra and anything
			// else is cast to String, so other value types fail the cast.
			if (kv[k + 1] instanceof Integer) {
				i.putExtra((String) kv[k], (Integer) kv[k + 1]);
			} else {
				i.putExtra((String) kv[k], (String) kv[k + 1]);
			}
		}
		return i;
	}

	private static Intent hosted(Class<?> host, Class<?> fragment, Object... kv) {
		// Adds the fragment class name under Helper.FRAGMENT for the host activity.
		return intent(host, kv).putExtra(Helper.FRAGMENT, fragment.getName());
	}

	@Test
	public void screensOpen() throws Exception {
		// The server's port is built into "server.uri" before any screen is opened.
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		// Each entry pairs an intent with the id of a view that must exist once that screen is up.
		// The two AddAddressAct entries cover opening without and with an address id.
		Object[][] screens = {
				{ hosted(IndexAct.class, ShoppingCarAct.class), R.id.tv_count },
				{ intent(ConfirmOrderAct.class, "goods", "1", "guige", "红色", "guigeId", "1", "goodNum", "2"), R.id.tv_total },
				{ intent(DeliveryAddressAct.class), R.id.lv_address },
				{ intent(AddAddressAct.class), R.id.addaddress_btnconfrim },
				{ intent(AddAddressAct.class, "addressid", "1", "ischeck", 1), R.id.addaddress_btnconfrim },
				{ intent(OrderListAct.class), R.id.head },
				{ intent(ActivityRoute.class, "storename", "店", "storeinfo", "", "storelat", "31.81", "storelog", "119.97"),
						com.daltetia.udowsmap.R.id.btn_route },
				{ hosted(NoTitleAct.class, FragmentCheckLine.class, "from", "我的位置", "go", "店"),
						com.daltetia.udowsmap.R.id.tv_mode } };
		for (Object[] s : screens) {
			Intent i = (Intent) s[0];
			Activity a = Robolectric.buildActivity(activityClass(i), i).setup().get();
			// Runs work posted during setup, so views added after it are found.
			shadowOf(Looper.getMainLooper()).idle();
			View v = a.getWindow().getDecorView().findViewById((Integer) s[1]);
			// The message names the activity and its fragment, if any, so a failure shows which
			// screen lacked the view.
			assertNotNull(i.getComponent().getShortClassName() + " " + i.getStringExtra(Helper.FRAGMENT), v);
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent i) throws ClassNotFoundException {
		return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
	}
}
