/*
 * Exercises the friend circle against a test server whose forum data can be seeded through
 * ForumHeld before the screen opens. It covers the unread-notice header, with its count, its list
 * and its clearing once read. It also covers which delete controls appear on one's own entries and
 * replies versus others', and deleting one's own entry. A signed-out user gets a sign-in prompt
 * and no list.
 */
package com.daltetia.psocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.psocial.fragment.FraPengYouQuan;
import com.daltetia.psocial.frg.FrgWeiduXiaoxi;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.NoTitleAct;

import server.ForumHeld;

/** The friend circle: entries the user may see, unread notices in its header, deleting one's own entry or reply. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

	@Test
	public void unreadNoticesShownReadAndCleared() throws Exception {
		Social.serve();
		// More than 10: the notices' list asks for a next page only once it holds 100.
		for (int i = 0; i < 11; i++) {
			// Each call adds one unread notice for user "1", so the header later reads 11.
			ForumHeld.notice("2", "1", 7, "5", "好吃吗");
		}
		Social.signIn("13800000001", "123456");
		Activity circle = Social.open(NoTitleAct.class, FraPengYouQuan.class);
		ListView entries = (ListView) circle.findViewById(R.id.mMPageListView);
		// The circle's list must have loaded before the header's unread count is checked.
		Social.rows(entries, 2);
		View unread = circle.findViewById(R.id.mLinearLayout_cont);
		assertEquals(View.VISIBLE, unread.getVisibility());
		assertEquals("11条新消息", ((TextView) circle.findViewById(R.id.mTextView_xiaoxi)).getText().toString());
		WmRun.click(unread);
		Activity notices = WmRun.start(Social.started(FrgWeiduXiaoxi.class));
		ListView list = (ListView) notices.findViewById(R.id.mMPageListView);
		// All eleven notices arrive on the first page, because the page holds up to 100.
		Social.rows(list, 11);
		assertTrue(Social.texts(Social.row(list, 0)).toString().contains("好吃吗"));
		// Opening the notices list marks them read on the server.
		assertEquals(0, ForumHeld.unread("1"));
		// The circle, told the notices were read, shows none unread.
		WmRun.until(() -> unread.getVisibility() == View.GONE);
	}

	@Test
	public void ownEntryDeletedOthersNot() throws Exception {
		Social.serve();
		ForumHeld.reply("4", "2", "是啊");
		// Entry "4" gets one reply from another user followed by one from the signed-in user "1".
		ForumHeld.reply("4", "1", "出去走走");
		Social.signIn("13800000001", "123456");
		Activity circle = Social.open(NoTitleAct.class, FraPengYouQuan.class);
		ListView entries = (ListView) circle.findViewById(R.id.mMPageListView);
		Social.rows(entries, 2);
		// Nothing is unread in this seed, so the header stays hidden.
		assertEquals(View.GONE, circle.findViewById(R.id.mLinearLayout_cont).getVisibility());
		View mine = Social.row(entries, 1), other = Social.row(entries, 2);
		assertTrue(Social.texts(mine).contains("新开的面馆不错"));
		assertEquals(View.GONE, other.findViewById(R.id.mTextView_del).getVisibility());
		// of the other's entry's two replies, only one's own shows a delete mark
		assertEquals(View.GONE, other.findViewById(R.id.mImageView_delete1).getVisibility());
		// The second reply is the signed-in user's, so only its delete mark shows.
		assertEquals(View.VISIBLE, other.findViewById(R.id.mImageView_delete2).getVisibility());
		WmRun.click(mine.findViewById(R.id.mTextView_del));
		Social.rows(entries, 1);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// Post "5" is the signed-in user's entry just deleted, so the server no longer holds it.
		assertNull(ForumHeld.post("5"));
		assertTrue(Social.texts(Social.row(entries, 1)).contains("今天天气真好"));
	}

	@Test
	public void signedOutCircleAsksToSignIn() throws Exception {
		Social.serve();
		Activity circle = Social.open(NoTitleAct.class, FraPengYouQuan.class);
		WmRun.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		// Signed out, the list is never given an adapter, so no entries load.
		assertNull(((com.mdx.framework.widget.MPageListView) circle.findViewById(R.id.mMPageListView)).getListAdapter());
	}
}
