/*
 * Tests of the forum tab FrgTcy inside the home screen, of its sign-in path, and of the FrgTcq
 * screen opened from the debug list. Each test begins with AppRun.serve, so no session, saved city
 * or toast carries over from an earlier test. AppRun.tab switches tabs by their bar title and
 * returns the position then shown. The tab's fragment object is taken from Frame.HANDLES under the
 * name "FrgTcy". Screens opened by taps are checked with Social.started, and are started with
 * WmRun.start only where their own content is tested.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.debug.DebugActivity;
import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.huitongcheng.frg.FrgTcq;
import com.daltetia.huitongcheng.frg.FrgTcy;
import com.daltetia.psocial.Social;
import com.daltetia.psocial.fragment.FraFaBu;
import com.daltetia.psocial.frg.FrgTixing;
import com.daltetia.psocial.frg.FrgWodeXinXiaoXi;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The city circle tab (forum 400: its header, its topics, posting to it) and the city circle screen. */
@RunWith(RobolectricTestRunner.class)
public class CityCircleTest {

	@Test
	public void tabShowsTheForumAndAPostJoinsIt() throws Exception {
		AppRun.serve();
		Social.signIn("13800000001", "123456");
		Activity home = Social.open(IndexAct.class, FrgCxHome.class);
		// Signed in, tapping "同城圈" must show position 2 of the home pager.
		assertEquals(2, AppRun.tab(home, "同城圈"));
		// AppRun.serve cleared the handle map, so the first receiver under "FrgTcy" is this test's
		// page.
		final FrgTcy tab = (FrgTcy) Frame.HANDLES.get("FrgTcy").get(0).getReceiver();
		Social.rows(tab.mMPageListView, 1);
		// the header: the forum's title, the user's one unread reply, its pinned and recommended rows
		WmRun.until(() -> Social.texts(tab.view_top).contains("1条新回复"));
		assertTrue(Social.texts(tab.mHeadlayout).contains("同城圈"));
		assertTrue(Social.texts(tab.view_top).containsAll(Arrays.asList("同城圈公约", "周末去白洋淀")));
		WmRun.click(tab.view_top.findViewById(R.id.mLinearLayout_huifu));
		Social.started(FrgWodeXinXiaoXi.class);
		WmRun.click(tab.view_top.findViewById(R.id.btn_my_shenghuo));
		Social.started(FrgTixing.class);
		// posting to the forum
		WmRun.click(tab.mHeadlayout.findViewById(R.id.mButton_right));
		Intent post = Social.started(FraFaBu.class);
		// The post screen is told where it came from and which forum code to post to, "400".
		assertEquals("FrgTcy", post.getStringExtra("form"));
		assertEquals("400", post.getStringExtra("code"));
		Activity fabu = WmRun.start(post);
		((EditText) fabu.findViewById(R.id.mEditText_title)).setText("周六爬山");
		((EditText) fabu.findViewById(R.id.mEditText)).setText("早上七点集合");
		// The post screen finishing is the sign that the server accepted the post.
		WmRun.click(fabu.findViewById(R.id.mButton_right));
		WmRun.until(() -> fabu.isFinishing());
		// the forum's list, reloaded from the server, leads with the new topic by its author
		Social.rows(tab.mMPageListView, 2);
		assertTrue(Social.texts(Social.row(tab.mMPageListView, 1)).containsAll(Arrays.asList("周六爬山", "小明")));
	}

	@Test
	public void signedOutTheTabAsksForLoginAndStaysHome() throws Exception {
		AppRun.serve();
		// The home activity is built through a controller so that the finally block can destroy
		// it.
		ActivityController<IndexAct> c = Robolectric.buildActivity(IndexAct.class,
				new Intent(RuntimeEnvironment.getApplication(), IndexAct.class).putExtra(Helper.FRAGMENT, FrgCxHome.class.getName())).setup();
		try {
			// Signed out, the tap on the forum tab leaves the pager at position 0 and only toasts.
			assertEquals(0, AppRun.tab(c.get(), "同城圈"));
			assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
			// signing in there: the tabs take its messages, and the forum then shows
			Activity login = WmRun.start(Social.started(FraLogin.class));
			AppRun.type(login, R.id.et_username, "13800000001");
			AppRun.type(login, R.id.et_pwd, "123456");
			AppRun.tap(login, R.id.btn_login);
			WmRun.until(() -> login.isFinishing());
			// After login the same home activity now switches to position 2 on the same tap.
			assertEquals(2, AppRun.tab(c.get(), "同城圈"));
			Social.rows(((FrgTcy) Frame.HANDLES.get("FrgTcy").get(0).getReceiver()).mMPageListView, 1);
		} finally {
			// the tab's page, made and put away before it was shown, would take later tests' messages
			c.pause().stop().destroy();
		}
	}

	@Test
	public void cityCircleScreenOpensFromTheScreenList() throws Exception {
		AppRun.serve();
		DebugActivity list = Robolectric.buildActivity(DebugActivity.class).setup().get();
		ListView rows = list.getListView();
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			// Every debug row named "frg_tcq.xml" is clicked, which starts FrgTcq.
			if ("frg_tcq.xml".equals(rows.getAdapter().getItem(i).toString())) {
				rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
			}
		}
		Activity tcq = WmRun.start(Social.started(FrgTcq.class));
		// The screen's own head shows only "同城圈", and the first ActionBar found under its window
		// is hidden.
		assertEquals(Arrays.asList("同城圈"), Social.texts(tcq.findViewById(R.id.head)));
		List<View> bars = new ArrayList<View>();
		HomeTest.all(tcq.getWindow().getDecorView(), ActionBar.class, bars);
		assertEquals(View.GONE, bars.get(0).getVisibility());
	}
}
