/*
 * Tests the "my messages" screens of the forum against a seeded test server. From a board's
 * header, new replies open a list that marks them read and links to the reply's floor. From wisdom
 * city, "my forum" switches between three tab lists: my topics, joined topics and replies to me.
 * "My circle" switches between entries and notices. Signed out, the "my forum" entry asks for
 * login instead.
 */
package com.daltetia.psocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FrgWisdomCity;
import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.psocial.frg.FrgTixing;
import com.daltetia.psocial.frg.FrgWodeXinXiaoXi;
import com.daltetia.psocial.frg.FrgWodeXinquanzi;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;

import server.ForumHeld;

/** New replies to me, my topics, the topics I joined, the replies to me, my circle and its notices. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	@Test
	public void newRepliesFromTheBoardHeader() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		// The board is opened for category "400" through the no-title host, with the category
		// passed as an extra.
		Activity board = Social.open(NoTitleAct.class, FrgTieZiList.class, "cateCode", "400");
		final View news = board.findViewById(R.id.mLinearLayout_huifu);
		// The count of new replies loads asynchronously, so the label is polled until it reads
		// one.
		WmRun.until(() -> "1条新回复".equals(((TextView) board.findViewById(R.id.mTextView_count)).getText().toString()));
		assertEquals(View.VISIBLE, news.getVisibility());
		WmRun.click(news);
		Activity mine = WmRun.start(Social.started(FrgWodeXinXiaoXi.class));
		ListView list = (ListView) mine.findViewById(R.id.mMPageListView);
		Social.rows(list, 1);
		assertTrue(Social.texts(Social.row(list, 0)).toString().contains("好呀"));
		// Read now: the board's header shows no new replies.
		WmRun.until(() -> news.getVisibility() == View.GONE);
		// The reply opens in its floor's replies.
		WmRun.click(Social.row(list, 0));
		Intent next = WmRun.started();
		assertEquals(FraHuiFuTieZiDetail.class.getName(), next.getComponent().getClassName());
		// The reply's screen is launched for real to check that it shows the floor it belongs to.
		Activity replies = WmRun.start(next);
		Social.rows((ListView) replies.findViewById(R.id.mMPageListView), 1);
		assertEquals("1楼", ((TextView) replies.findViewById(R.id.mTextView_title)).getText().toString());
	}

	@Test
	public void myForumTabs() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		// Wisdom city lives in the app package, so its button id comes from that package's R
		// rather than this one.
		Activity city = Social.open(TitleAct.class, FrgWisdomCity.class);
		WmRun.click(city.findViewById(com.daltetia.huitongcheng.R.id.btn_my_shenghuo));
		Activity mine = WmRun.start(Social.started(FrgTixing.class));
		ListView topics = list(mine, 0);
		Social.rows(topics, 2);
		assertTrue(Social.texts(Social.row(topics, 1)).toString().contains("红烧肉做法"));
		WmRun.click(mine.findViewById(R.id.mRadioButton_huitie));
		ListView joined = list(mine, 1);
		// Tapping a tab button shows its own list and hides the one shown before.
		assertTrue(joined.isShown() && !topics.isShown());
		Social.rows(joined, 1);
		assertTrue(Social.texts(Social.row(joined, 0)).toString().contains("算我一个"));
		WmRun.click(mine.findViewById(R.id.mRadioButton_huifu));
		ListView toMe = list(mine, 2);
		assertTrue(toMe.isShown() && !joined.isShown());
		Social.rows(toMe, 1);
		assertTrue(Social.texts(Social.row(toMe, 0)).toString().contains("好呀"));
	}

	@Test
	public void signedOutMyForumAsksToSignIn() throws Exception {
		Social.serve();
		Activity city = Social.open(TitleAct.class, FrgWisdomCity.class);
		WmRun.click(city.findViewById(com.daltetia.huitongcheng.R.id.btn_my_shenghuo));
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// The refused tap must have started the login screen.
		Social.started(FraLogin.class);
	}

	@Test
	public void myCircleAndItsNotices() throws Exception {
		Social.serve();
		// Seeds one notice for the signed-in user "1", which the notices tab shows as a like.
		ForumHeld.notice("2", "1", 6, "5", "");
		Social.signIn("13800000001", "123456");
		Activity mine = Social.open(NoTitleAct.class, FrgWodeXinquanzi.class);
		ListView entries = (ListView) mine.findViewById(R.id.mMPageListView);
		Social.rows(entries, 1);
		assertTrue(Social.texts(Social.row(entries, 0)).toString().contains("新开的面馆不错"));
		WmRun.click(mine.findViewById(R.id.mRadioButton_right));
		ListView notices = (ListView) mine.findViewById(R.id.mMPageListView2);
		assertTrue(notices.isShown() && !entries.isShown());
		Social.rows(notices, 1);
		assertTrue(Social.texts(Social.row(notices, 0)).toString().contains("赞了我"));
		WmRun.click(mine.findViewById(R.id.mRadioButton_left));
		// Taps the first entry through the list's item-click path, which opens the entry's replies
		// screen.
		entries.performItemClick(Social.row(entries, 0), 0, 0);
		Intent next = WmRun.started();
		assertEquals(FraHuiFuPengYouQuan.class.getName(), next.getComponent().getClassName());
		Activity entry = WmRun.start(next);
		// The entry screen's title is set once its data loads, so it is polled.
		WmRun.until(() -> "动态详情".equals(((TextView) entry.findViewById(R.id.mTextView_title)).getText().toString()));
	}

	/** The list of the tab at index (my topics, joined, replies to me) in the screen. */
	private static ListView list(Activity a, int index) {
		// Each tab's page is a child of the frame layout in tab order, and each holds its own list
		// under the same id.
		return (ListView) ((ViewGroup) a.findViewById(R.id.mFrameLayout)).getChildAt(index).findViewById(R.id.mMPageListView);
	}
}
