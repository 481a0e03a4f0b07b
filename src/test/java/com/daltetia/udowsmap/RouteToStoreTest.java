/*
 * Robolectric tests of the route screens. The first follows the store introduction to the store's
 * position page and then to the route pages, checks the driving route, switches to walking and
 * swaps the two ends. The second opens the position page for a store with empty coordinates. The
 * route helper reads one travel mode's text from the pages in the route pager, and the text helper
 * polls until a view's text contains a value.
 */
package com.daltetia.udowsmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.huitongcheng.frg.FrgStoreJianjie;
import com.daltetia.udowsmap.activity.ActivityRoute;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.util.concurrent.Callable;

/** The route from here to a store, from the store's introduction to the bus, car and walk pages (looper helpers from WmRun). */
@RunWith(RobolectricTestRunner.class)
public class RouteToStoreTest {

	private static void untilText(final Activity a, final int id, final String text) throws Exception {
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				// Uses contains, not equals, so a partial text such as "到达" is enough.
				return WmRun.text(a, id).contains(text);
			}
		});
	}

	/** The route text of the pager's page for one way of travel. */
	private static String route(Activity lines, String mode) {
		// Matches pages by their tv_mode label. When none matches, the returned text says so, and
		// it ends up in the failing assertion's message.
		ViewGroup pager = (ViewGroup) lines.findViewById(R.id.frame_content);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (((TextView) page.findViewById(R.id.tv_mode)).getText().toString().equals(mode)) {
				return ((TextView) page.findViewById(R.id.tv_route)).getText().toString();
			}
		}
		return "no page " + mode;
	}

	@Test
	public void routeFromHereToTheStoreAndBack() throws Exception {
		// the device at 38.70,116.09
		WmRun.serve();
		Activity jianjie = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), TitleAct.class)
				.putExtra(Helper.FRAGMENT, FrgStoreJianjie.class.getName()).putExtra("mid", "1"));
		untilText(jianjie, com.daltetia.huitongcheng.R.id.tv_store_name, "任丘服饰店");
		WmRun.click(jianjie.findViewById(com.daltetia.huitongcheng.R.id.clkrel_address));

		Activity store = WmRun.next();
		assertEquals("任丘服饰店", WmRun.text(store, R.id.tv_storename));
		// The position is shown as latitude then longitude, from the store's coordinates.
		assertEquals("38.711,116.099", WmRun.text(store, R.id.tv_position));
		WmRun.click(store.findViewById(R.id.btn_route));

		Activity lines = WmRun.next();
		WmRun.click(lines.findViewById(R.id.rbtn_driving));
		// Waits for the route text to reach its arrival step before the driving page is read.
		untilText(lines, R.id.tv_route, "到达");
		String car = route(lines, "驾车");
		// The start is the device position and the end is the store, 1.9 km and about 4 minutes
		// apart by car.
		assertTrue(car, car.startsWith("全程1.9公里，约4分钟") && car.contains("从起点38.7,116.09出发，驾车")
				&& car.contains("到达终点38.711,116.099"));

		WmRun.click(lines.findViewById(R.id.rbtn_walking));
		// The swap button exchanges start and end, so the walking route now runs from the store
		// back to the device.
		WmRun.click(lines.findViewById(R.id.btn_change));
		assertEquals("任丘服饰店", WmRun.text(lines, R.id.tv_from));
		assertEquals("我的位置", WmRun.text(lines, R.id.tv_go));
		String walk = route(lines, "步行");
		assertTrue(walk, walk.contains("从起点38.711,116.099出发，步行") && walk.contains("到达终点38.7,116.09"));
	}

	@Test
	public void storeWithoutCoordinatesHasNoRoute() throws Exception {
		Activity store = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), ActivityRoute.class)
				.putExtra("storename", "任丘家政").putExtra("storeinfo", "").putExtra("storelat", "").putExtra("storelog", ""));
		WmRun.click(store.findViewById(R.id.btn_route));
		// Empty latitude and longitude give no route, and the bus page carries the message
		// instead.
		assertEquals("商家没有位置信息，无法规划路线", route(WmRun.next(), "公交"));
	}
}
