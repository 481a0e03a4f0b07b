/*
 * Opens the wisdom city screen the way its home tile does and checks three things against a test
 * server. The header and the reminders button follow the sign-in state. A news category lists its
 * items and links to a server page. Housekeeping shops are listed by distance from a fixed
 * location, with route and dial actions. The location fields set for the housekeeping test are
 * cleared after every test, so no other test sees that location.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgBanshi;
import com.daltetia.huitongcheng.frg.FrgHouseKeeping;
import com.daltetia.huitongcheng.frg.FrgPtDetail;
import com.daltetia.huitongcheng.item.FxMain41;
import com.daltetia.psocial.Social;
import com.daltetia.psocial.frg.FrgTixing;
import com.daltetia.udowsmap.activity.ActivityRoute;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.NoTitleAct;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** Wisdom city from its home tile: the user's header and reminders, city news by type, housekeeping near the user. */
@RunWith(RobolectricTestRunner.class)
public class WisdomCityTest {

	@Test
	public void signedOutRemindersAskForLoginAndTheHeaderFollowsTheSignIn() throws Exception {
		// The server is started without signing in, so the header begins in its signed-out state.
		AppRun.serve();
		Activity city = city();
		assertEquals("未登录", WmRun.text(city, R.id.tv_name));
		WmRun.click(city.findViewById(R.id.btn_my_shenghuo));
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// The refused reminders tap must have started the login screen, which is then run for
		// real.
		Activity login = WmRun.start(Social.started(FraLogin.class));
		((EditText) login.findViewById(R.id.et_username)).setText("13800000001");
		((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
		WmRun.click(login.findViewById(R.id.btn_login));
		// The login screen closing signals that the sign-in round trip finished; only then can the
		// header update.
		WmRun.until(() -> login.isFinishing());
		WmRun.until(() -> "小明".equals(WmRun.text(city, R.id.tv_name)));
		WmRun.click(city.findViewById(R.id.btn_my_shenghuo));
		// Once signed in, the same button opens the reminders screen hosted in the no-title
		// activity.
		assertEquals(NoTitleAct.class.getName(), Social.started(FrgTixing.class).getComponent().getClassName());
	}

	@Test
	public void cityNewsListsItsTypeAndOpensTheItemsPage() throws Exception {
		AppRun.serve();
		Activity city = city();
		WmRun.click(city.findViewById(R.id.clklin_bszn));
		Intent guides = Social.started(FrgBanshi.class);
		assertEquals("办事指南", guides.getStringExtra("title"));
		Activity news = WmRun.start(guides);
		ListView list = (ListView) news.findViewById(R.id.mListView);
		WmRun.rows(list, 1);
		assertEquals("城区道路施工公告", ((TextView) WmRun.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
		WmRun.click(WmRun.row(list, 0).findViewById(R.id.clkrel_detail));
		String url = Social.started(FrgPtDetail.class).getStringExtra("url");
		// The item page URL is built from the test server's base URI plus the news id.
		assertEquals(System.getProperty("server.uri") + "/m/news?id=1", url);
		InputStream in = new URL(url).openStream();
		// Scanner with the "\A" delimiter returns the whole stream as one token, so the full page
		// is read in one call.
		String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		assertTrue(page.contains("会战道施工期间请绕行。"));
	}

	@Test
	public void houseKeepingNearestFirstAndItsRoute() throws Exception {
		AppRun.serve();
		// where the home screen's location fix leaves the user (WmRun.serve's location)
		F.lat = System.getProperty("location.lat");
		F.lng = System.getProperty("location.lng");
		Activity city = city();
		WmRun.click(city.findViewById(R.id.clktv_jzfw));
		Activity keeping = WmRun.start(Social.started(FrgHouseKeeping.class));
		ListView list = (ListView) keeping.findViewById(R.id.mListView);
		WmRun.rows(list, 2);
		View nearest = WmRun.row(list, 0);
		assertEquals("任丘家政", ((TextView) nearest.findViewById(R.id.tv_name)).getText().toString());
		// The nearest shop is listed first, with its distance formatted in kilometres to one
		// decimal.
		assertEquals("2.4km", ((TextView) nearest.findViewById(R.id.tv_distance)).getText().toString());
		assertEquals("沧州搬家", ((TextView) WmRun.row(list, 1).findViewById(R.id.tv_name)).getText().toString());
		WmRun.click(nearest.findViewById(R.id.clklin_ditu));
		Intent route = WmRun.started();
		assertEquals(ActivityRoute.class.getName(), route.getComponent().getClassName());
		assertEquals("任丘家政", route.getStringExtra("storename"));
		// The shop's coordinates reach the route screen as strings with three decimals.
		assertEquals("38.720", route.getStringExtra("storelat"));
		assertEquals("116.100", route.getStringExtra("storelog"));
		WmRun.click(nearest.findViewById(R.id.clklin_phone));
		Intent dial = WmRun.started();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The phone action opens the dialer with a tel: URI and does not place a call.
		assertEquals("tel:0317-2200001", dial.getDataString());
	}

	@After
	public void unlocate() {
		// Clears the location fields set in the housekeeping test so that later tests start
		// without a location.
		F.lat = F.lng = "";
	}

	/** Wisdom city as its home tile opens it. */
	private static Activity city() throws Exception {
		FxMain41.panDuan2Where(RuntimeEnvironment.getApplication(), 12, "");
		// The tile's dispatch starts an activity rather than returning one, so the next started
		// activity is picked up and launched here.
		return WmRun.next();
	}
}
