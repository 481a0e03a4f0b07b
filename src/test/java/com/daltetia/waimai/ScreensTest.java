/*
 * Checks that every takeout screen can be built and laid out. A table pairs each launching intent
 * with a view id that must exist once the activity is set up and its main looper has idled.
 * Screens that need input get it before the loop, either from intent extras or from the static
 * F.goods. The rating screen gets a WmOrder with two goods lines, wrapped in OrderData. A null id
 * only requires the screen to open without throwing. A final check shows that FrgRefundType marks
 * the reason passed to it.
 */
package com.daltetia.waimai;

import static org.junit.Assert.assertEquals;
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

import com.daltetia.common.proto.WmOrder;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.common.proto.WmStoreGoods;
import com.daltetia.waimai.act.ActChooseAddress;
import com.daltetia.waimai.act.ActStart;
import com.daltetia.waimai.debug.DebugActivity;
import com.daltetia.waimai.debug.DebugAdaActivity;
import com.daltetia.waimai.frg.FrgAddAddress;
import com.daltetia.waimai.frg.FrgApplyRefund;
import com.daltetia.waimai.frg.FrgChangeAddress;
import com.daltetia.waimai.frg.FrgCxHome;
import com.daltetia.waimai.frg.FrgGoodsComment;
import com.daltetia.waimai.frg.FrgGoodsDetail;
import com.daltetia.waimai.frg.FrgMaidan;
import com.daltetia.waimai.frg.FrgOrderDetail;
import com.daltetia.waimai.frg.FrgPaytype;
import com.daltetia.waimai.frg.FrgPinjia;
import com.daltetia.waimai.frg.FrgPtDetail;
import com.daltetia.waimai.frg.FrgRefundType;
import com.daltetia.waimai.frg.FrgRoomAddress;
import com.daltetia.waimai.frg.FrgSearchAddress;
import com.daltetia.waimai.frg.FrgStore;
import com.daltetia.waimai.frg.FrgStoreComment;
import com.daltetia.waimai.frg.FrgTakeoutOrder;
import com.daltetia.waimai.frg.FrgWaimai;
import com.daltetia.waimai.frg.FrgWode;
import com.daltetia.waimai.view.OrderData;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.util.Arrays;

/** Opens each takeout screen the way the app starts it and checks that its views are there. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void screensOpen() throws Exception {
		// The server starts inside the test, and its address goes into the server.uri property
		// before any screen is built. The value that start returns completes the address.
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		// FrgGoodsDetail is given no extras, so the goods it shows must first be set in F.goods.
		F.goods = new WmStoreGoods();
		F.goods.id = "1";
		F.goods.name = "米饭";
		WmOrder order = new WmOrder();
		order.id = "1";
		order.storeName = "店";
		order.detail = Arrays.asList(new WmOrderGoods(), new WmOrderGoods());
		OrderData data = new OrderData();
		data.setOrder(order);
		// Each row holds the intent to launch and the id of a view that screen must contain.
		// hosted takes the host activity, the fragment and then key/value extra pairs, while
		// intent names an activity to launch directly.
		Object[][] screens = {
				{ WmRun.hosted(IndexAct.class, FrgCxHome.class), R.id.rbtn_a },
				{ WmRun.hosted(NoTitleAct.class, FrgWaimai.class), R.id.lv_sortType },
				{ WmRun.hosted(NoTitleAct.class, FrgMaidan.class), R.id.rbtn_c },
				{ WmRun.hosted(NoTitleAct.class, FrgWode.class), null },
				{ WmRun.hosted(TitleAct.class, FrgChangeAddress.class), R.id.clklin_location },
				{ WmRun.hosted(TitleAct.class, FrgSearchAddress.class), R.id.lv_search_address },
				{ WmRun.hosted(TitleAct.class, FrgPtDetail.class, "url", "about:blank", "title", "详情"), R.id.mWebView },
				{ WmRun.hosted(TitleAct.class, FrgStore.class, "mid", "1", "name", "店"), R.id.lv_menu },
				{ WmRun.hosted(TitleAct.class, FrgStore.class, "mid", "1", "title", "店"), R.id.tv_store_name },
				{ WmRun.hosted(TitleAct.class, FrgGoodsDetail.class), R.id.mCirleCurr },
				{ WmRun.hosted(TitleAct.class, FrgGoodsComment.class, "mid", "1"), R.id.mMPageListView },
				{ WmRun.hosted(TitleAct.class, FrgStoreComment.class, "mid", "1"), R.id.mMPageListView },
				{ WmRun.hosted(TitleAct.class, FrgTakeoutOrder.class, "mid", "1"), R.id.btn_submit },
				{ WmRun.hosted(TitleAct.class, FrgRoomAddress.class), R.id.clktv_add },
				{ WmRun.hosted(TitleAct.class, FrgAddAddress.class, "type", 1), R.id.btn_queding },
				{ WmRun.intent(ActChooseAddress.class), R.id.et_keyword },
				{ WmRun.hosted(TitleAct.class, FrgOrderDetail.class, "mid", "1"), R.id.btn_pinjia },
				{ WmRun.hosted(TitleAct.class, FrgPaytype.class, "mid", "1"), R.id.btn_pay },
				{ WmRun.hosted(TitleAct.class, FrgPinjia.class, "data", data), R.id.rb_service },
				{ WmRun.hosted(TitleAct.class, FrgApplyRefund.class, "mid", "1"), R.id.clkrel_leixing },
				{ WmRun.hosted(TitleAct.class, FrgRefundType.class, "type", "超时"), R.id.iv_chaoshi },
				{ WmRun.intent(ActStart.class), R.id.mLinearLayout },
				{ WmRun.intent(DebugActivity.class), android.R.id.list },
				{ WmRun.intent(DebugAdaActivity.class), android.R.id.list } };
		for (Object[] s : screens) {
			Intent i = (Intent) s[0];
			// The activity class is read from the intent's component, so hosted and direct intents
			// go through the same path. setup() then takes the activity through create, start and
			// resume.
			Activity a = Robolectric.buildActivity(activityClass(i), i).setup().get();
			// Idling the main looper runs the work posted during setup, so views added late are
			// present for the lookup.
			shadowOf(Looper.getMainLooper()).idle();
			// The host and fragment names label the assertion, so a failure shows which screen
			// lacks its view.
			String name = i.getComponent().getShortClassName() + " " + i.getStringExtra(Helper.FRAGMENT);
			if (s[1] != null) {
				assertNotNull(name, a.getWindow().getDecorView().findViewById((Integer) s[1]));
			}
		}
		// The reason the order screen passed in is the one checked.
		Intent i = WmRun.hosted(TitleAct.class, FrgRefundType.class, "type", "超时");
		Activity a = Robolectric.buildActivity(TitleAct.class, i).setup().get();
		assertEquals(View.VISIBLE, a.findViewById(R.id.iv_chaoshi).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.iv_sudu).getVisibility());
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent i) throws ClassNotFoundException {
		return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
	}
}
