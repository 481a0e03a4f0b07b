/*
 * Tests a topic's detail screen: praise toggling, deleting one's own floor or topic, loading
 * floors beyond the first page, and a board's promotion page. detail opens a board, taps one topic
 * and waits for the floor count given. It keeps the board's list in a static field so a test can
 * see the board update after a topic is deleted there. top reads the detail's header row, which
 * carries the topic text, praise counts and delete button.
 */
package com.daltetia.psocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.frg.FrgPtDetail;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.config.BaseConfig;

import server.ForumHeld;

/** A topic's detail with its floors, praise and unpraise, deleting one's own floor and topic, a board's promotion page. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

	/** Opens the topic in row of the board's list, as a tap on the row does. */
	private static ListView board;

	private static Activity detail(String cateCode, int row, int floors) throws Exception {
		Activity board = Social.open(NoTitleAct.class, FrgTieZiList.class, "cateCode", cateCode);
		ListView list = (ListView) board.findViewById(R.id.mMPageListView);
		// Holds the list of the latest board opened, so after several detail calls it points at
		// the last one.
		TopicDetailTest.board = list;
		Social.rows(list, row + 1);
		// Header views come before the topic rows, so the tapped position is the row index shifted
		// by their count.
		WmRun.click(Social.row(list, list.getHeaderViewsCount() + row));
		Activity detail = WmRun.start(Social.started(FrgTieziDetail.class));
		Social.rows((ListView) detail.findViewById(R.id.mMPageListView), floors);
		return detail;
	}

	private static View top(Activity detail) {
		// Position 0 is the topic header; no parent is passed because it is only read, not
		// attached.
		return ((ListView) detail.findViewById(R.id.mMPageListView)).getAdapter().getView(0, null, null);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void praiseUnpraiseAndDeleteOwnFloor() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		Activity detail = detail("400", 0, 1);
		View top = top(detail);
		assertTrue(Social.texts(top).contains("周末去白洋淀"));
		// Topic 1 starts with one praise, user 1's, so the first tap takes it away and the second
		// restores it.
		assertTrue(Social.texts(top).contains("1人觉得赞"));
		final TextView zan = (TextView) top.findViewById(R.id.mTextView_zan);
		WmRun.click(zan);
		WmRun.until(() -> "0人觉得赞".equals(text(top, R.id.mTextView_judezan)));
		assertEquals("0", zan.getText().toString());
		assertFalse(ForumHeld.praises("1").contains("1"));
		WmRun.click(zan);
		WmRun.until(() -> "1人觉得赞".equals(text(top, R.id.mTextView_judezan)));
		assertEquals("1", zan.getText().toString());
		assertTrue(ForumHeld.praises("1").contains("1"));

		ListView floors = (ListView) detail.findViewById(R.id.mMPageListView);
		View floor = Social.row(floors, 1);
		assertTrue(Social.texts(floor).contains("算我一个"));
		// Floor 3 is user 1's own, so its row offers delete, and after the tap the detail has no
		// floors left.
		WmRun.click(floor.findViewById(R.id.mTextView_del));
		Social.rows(floors, 0);
		assertNull(ForumHeld.post("3"));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// The reply to me on that floor no longer counts as new on the board.
		WmRun.quiet();
		Activity again = Social.open(NoTitleAct.class, FrgTieZiList.class, "cateCode", "400");
		// Waits for the board to finish loading before checking that the bar for new replies stays
		// hidden.
		WmRun.until(() -> ((TextView) again.findViewById(R.id.mTextView_tiezi)).getText().length() > 0);
		assertEquals(View.GONE, again.findViewById(R.id.mLinearLayout_huifu).getVisibility());
	}

	@Test
	public void floorsPastTenLoadAtTheEnd() throws Exception {
		Social.serve();
		ForumHeld.addFloorsAndReplies("1", 11);
		// Topic 1 has 1 seeded floor plus 11 added: 10 show first, and all 12 once the end of the
		// list is selected.
		ListView floors = (ListView) detail("400", 0, 10).findViewById(R.id.mMPageListView);
		floors.setSelection(floors.getAdapter().getCount() - 1);
		Social.rows(floors, 12);
	}

	@Test
	public void ownTopicDeletedOthersNotOffered() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		Activity other = detail("400", 0, 1);
		// Topic 1 is by another user, so its header hides the delete button.
		assertEquals(View.GONE, top(other).findViewById(R.id.mTextView_del).getVisibility());
		// Board 2's first topic belongs to user 1 and has no floors.
		Activity mine = detail("2", 0, 0);
		assertTrue(Social.texts(top(mine)).contains("红烧肉做法"));
		WmRun.click(top(mine).findViewById(R.id.mTextView_del));
		// Deleting the topic closes its detail.
		WmRun.until(() -> mine.isFinishing());
		assertNull(ForumHeld.post("2"));
		// The board behind the detail is the last one detail opened, board 2; it drops the deleted
		// topic and has no rows left.
		Social.rows(board, 0);
	}

	@Test
	public void signedOutPraiseIsRefused() throws Exception {
		Social.serve();
		Activity detail = detail("400", 0, 1);
		WmRun.click(top(detail).findViewById(R.id.mTextView_zan));
		WmRun.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		// The refused praise leaves topic 1 with its one seeded praise.
		assertEquals(1, ForumHeld.praises("1").size());
	}

	@Test
	public void promotionOpensItsPage() throws Exception {
		Social.serve();
		Activity board = Social.open(NoTitleAct.class, FrgTieZiList.class, "cateCode", "400");
		WmRun.until(() -> Social.texts(board.getWindow().getDecorView()).contains("同城圈公约"));
		// The first child of the board's content layout holds the promotion, and its inner content
		// view is what takes the tap.
		View promo = ((android.view.ViewGroup) board.findViewById(R.id.mLinearLayout_content)).getChildAt(0).findViewById(R.id.mLinearLayout_content);
		WmRun.click(promo);
		Activity page = WmRun.start(Social.started(FrgPtDetail.class));
		WebView web = (WebView) page.findViewById(R.id.mWebView);
		// The page URL is the configured server address plus the single-page path with code "tcq".
		assertEquals(BaseConfig.getUri() + "/singlePage?code=tcq", shadowOf(web).getLastLoadedUrl());
		assertFalse(page.isFinishing());
		// Fetches that same URL from the running server to check that the page it serves holds the
		// expected text.
		java.io.InputStream in = new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream();
		assertTrue(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("文明发帖"));
		in.close();
	}
}
