package com.daltetia.udowsmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.huitongcheng.frg.FrgStoreJianjie;
import com.daltetia.udowsmap.activity.ActivityRoute;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

/** Issue 10, job 8: the route from here to a store, from the store's introduction to the bus, car and walk pages. */
@RunWith(RobolectricTestRunner.class)
public class RouteToStoreTest {

	private static void waitFor(View root, int id, String text) throws Exception {
		for (int i = 0; i < 400 && !((TextView) root.findViewById(id)).getText().toString().contains(text); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@SuppressWarnings("unchecked")
	private static Activity next(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/** The route text of the pager's page for one way of travel. */
	private static String route(Activity lines, String mode) {
		ViewGroup pager = (ViewGroup) lines.findViewById(R.id.frame_content);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (((TextView) page.findViewById(R.id.tv_mode)).getText().toString().equals(mode)) {
				return ((TextView) page.findViewById(R.id.tv_route)).getText().toString();
			}
		}
		return "no page " + mode;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void routeFromHereToTheStoreAndBack() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		Intent intro = new Intent(RuntimeEnvironment.getApplication(), TitleAct.class)
				.putExtra(Helper.FRAGMENT, FrgStoreJianjie.class.getName()).putExtra("mid", "1");
		Activity jianjie = Robolectric.buildActivity(TitleAct.class, intro).setup().get();
		View root = jianjie.getWindow().getDecorView();
		waitFor(root, com.daltetia.huitongcheng.R.id.tv_store_name, "任丘服饰店");
		root.findViewById(com.daltetia.huitongcheng.R.id.clkrel_address).performClick();

		Activity store = next(jianjie);
		assertEquals("任丘服饰店", text(store, R.id.tv_storename));
		assertEquals("38.711,116.099", text(store, R.id.tv_position));
		store.findViewById(R.id.btn_route).performClick();

		Activity lines = next(store);
		lines.findViewById(R.id.rbtn_driving).performClick();
		waitFor(lines.getWindow().getDecorView(), R.id.tv_route, "到达");
		String car = route(lines, "驾车");
		assertTrue(car, car.contains("从起点31.8105,119.9737出发，驾车") && car.contains("到达终点38.711,116.099"));

		lines.findViewById(R.id.rbtn_walking).performClick();
		lines.findViewById(R.id.btn_change).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("任丘服饰店", text(lines, R.id.tv_from));
		assertEquals("我的位置", text(lines, R.id.tv_go));
		String walk = route(lines, "步行");
		assertTrue(walk, walk.contains("从起点38.711,116.099出发，步行") && walk.contains("到达终点31.8105,119.9737"));
	}

	@Test
	public void storeWithoutCoordinatesHasNoRoute() throws Exception {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityRoute.class)
				.putExtra("storename", "任丘家政").putExtra("storeinfo", "").putExtra("storelat", "").putExtra("storelog", "");
		Activity store = Robolectric.buildActivity(ActivityRoute.class, i).setup().get();
		store.findViewById(R.id.btn_route).performClick();
		Activity lines = next(store);
		assertEquals("商家没有位置信息，无法规划路线", route(lines, "公交"));
	}
}
