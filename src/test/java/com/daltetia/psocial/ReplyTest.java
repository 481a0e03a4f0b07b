/*
 * Drives the reply screens the way a finger would and checks the replies, praise counts and
 * deletions that the server data then holds. A floor's reply screen is reached through a topic's
 * detail, and a circle entry's reply screen through the circle list. Tests either go through those
 * screens or start the reply activity directly with an STopic extra. Each test begins with
 * Social.serve, so server data and signed-in state start fresh. clickContent and find reach views
 * that a plain findViewById cannot: the tappable span inside a reply's text, and the smiley grid
 * nested in the pager.
 */
package com.daltetia.psocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.fragment.FraPengYouQuan;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.NoTitleAct;

import java.time.Duration;
import java.util.Arrays;

import server.ForumHeld;

/** Replies under a topic's floor and under a circle entry, with smileys; deleting one's own reply. */
@RunWith(RobolectricTestRunner.class)
public class ReplyTest {

	/** The floor's reply screen, opened from its row in the topic's detail. */
	private static Activity floorReplies(ListView[] detailFloors) throws Exception {
		// Topic 1's detail; "from" and "position" are passed as the board list passes them when it
		// opens a topic.
		Activity detail = Social.open(NoTitleAct.class, FrgTieziDetail.class, "mid", "1", "from", "FrgTieZiList", "position", 0);
		ListView floors = (ListView) detail.findViewById(R.id.mMPageListView);
		Social.rows(floors, 1);
		// The method can return only one activity, so the detail's floor list goes back to the
		// caller through the one-slot array, for checks after a reply is sent.
		detailFloors[0] = floors;
		// Position 0 is the topic's header row, so position 1 is the first floor.
		WmRun.click(Social.row(floors, 1));
		Intent next = WmRun.started();
		// The floor row starts the reply activity itself rather than a fragment in a host, so the
		// check is on the component class and not on the fragment extra.
		assertEquals(FraHuiFuTieZiDetail.class.getName(), next.getComponent().getClassName());
		Activity replies = WmRun.start(next);
		Social.rows((ListView) replies.findViewById(R.id.mMPageListView), 1);
		return replies;
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void floorReplyWithSmiley() throws Exception {
		Social.serve();
		Social.signIn("13800000002", "654321");
		ListView[] floors = new ListView[1];
		final Activity replies = floorReplies(floors);
		// Row 0 is the floor's header; row 1 is its one seeded reply.
		assertTrue(Social.texts(Social.row((ListView) replies.findViewById(R.id.mMPageListView), 1)).toString().contains("好呀"));
		WmRun.click(replies.findViewById(R.id.mTextView_sent));
		// An empty send is refused at once with a toast and no server call, so no looper wait is
		// needed before the check.
		assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

		((EditText) replies.findViewById(R.id.et_sendmessage)).setText("一起");
		WmRun.click(replies.findViewById(R.id.iv_emoticons_checked));
		assertEquals(View.VISIBLE, replies.findViewById(R.id.ll_face_container).getVisibility());
		GridView smileys = (GridView) find(replies.findViewById(R.id.vPager), GridView.class);
		// Tapping smiley 0 appends its token after the typed text, giving "一起" followed by
		// "[ee_1]".
		smileys.performItemClick(smileys.getAdapter().getView(0, null, smileys), 0, 0);
		assertEquals("一起[ee_1]", ((EditText) replies.findViewById(R.id.et_sendmessage)).getText().toString());
		// Lets work the smiley tap posted with a delay of up to a second run before the send tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		WmRun.click(replies.findViewById(R.id.mTextView_sent));
		WmRun.until(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
		// Floor 3's replies on the server, in order: the seeded one, then the new one.
		assertEquals(Arrays.asList("好呀", "一起[ee_1]"), ForumHeld.replies("3"));
		ListView list = (ListView) replies.findViewById(R.id.mMPageListView);
		Social.rows(list, 2);
		assertTrue(Social.texts(Social.row(list, 2)).toString().contains("一起"));
		View top = Social.row((ListView) replies.findViewById(R.id.mMPageListView), 0);
		// The header's comment count went from 1 to 2 with the new reply.
		assertEquals("2", text(top, R.id.mTextView_pinglun));
		// The topic's detail shows the floor with both replies.
		WmRun.until(() -> Social.texts(Social.row(floors[0], 1)).toString().contains("一起"));
		// The floor praised from its header.
		WmRun.click(top.findViewById(R.id.mTextView_zan));
		// Praise is a toggle: the first tap adds user 2 on the server and the header shows 1, and
		// the second tap takes it away again.
		WmRun.until(() -> ForumHeld.praises("3").contains("2"));
		WmRun.until(() -> "1".equals(text(top, R.id.mTextView_zan)));
		WmRun.click(top.findViewById(R.id.mTextView_zan));
		WmRun.until(() -> "0".equals(text(top, R.id.mTextView_zan)));
		assertTrue(ForumHeld.praises("3").isEmpty());
	}

	@Test
	public void floorUnpraisedWithAnotherPraiseAfter() throws Exception {
		Social.serve();
		// Seeds a second praise on floor 3, so the header starts at 2 and user 2's tap must lower
		// it to 1 rather than to 0.
		ForumHeld.praise("3", "2", "1");
		Social.signIn("13800000002", "654321");
		Activity replies = floorReplies(new ListView[1]);
		View top = Social.row((ListView) replies.findViewById(R.id.mMPageListView), 0);
		assertEquals("2", text(top, R.id.mTextView_zan));
		WmRun.click(top.findViewById(R.id.mTextView_zan));
		WmRun.until(() -> "1".equals(text(top, R.id.mTextView_zan)));
		// After the unpraise only user 1's praise remains on the server.
		WmRun.until(() -> Arrays.asList("1").equals(ForumHeld.praises("3")));
	}

	@Test
	public void ownReplyDeletedOthersAnswered() throws Exception {
		Social.serve();
		Social.signIn("13800000002", "654321");
		final Activity replies = floorReplies(new ListView[1]);
		final ListView list = (ListView) replies.findViewById(R.id.mMPageListView);
		// The seeded reply belongs to signed-in user 2, so tapping its text offers the delete
		// dialog.
		clickContent((TextView) Social.row(list, 1).findViewById(R.id.mTextView_content));
		Dialog confirm = ShadowDialog.getLatestDialog();
		WmRun.click(confirm.findViewById(R.id.mTextView_del));
		Social.rows(list, 0);
		assertEquals(0, ForumHeld.replies("3").size());
		assertEquals("删除回复成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void replyToAFloorGoneClosesTheScreen() throws Exception {
		Social.serve();
		Social.signIn("13800000002", "654321");
		STopic gone = new STopic();
		gone.id = "99";
		// Floor 99 is not on the server, so loading its replies fails and the screen closes itself
		// with a toast.
		Activity replies = WmRun.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FraHuiFuTieZiDetail.class)
				.putExtra("mSTopic", gone).putExtra("tid", "1").putExtra("position", 0));
		WmRun.until(() -> replies.isFinishing());
		assertEquals("评论已删除", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void floorRepliesPastTenLoadAtTheEnd() throws Exception {
		Social.serve();
		// Adds 11 more floors and replies under topic 1, so floor 3 holds the seeded reply plus 11
		// new ones, 12 in all.
		ForumHeld.addFloorsAndReplies("1", 11);
		STopic floor = new STopic();
		floor.id = "3";
		Activity replies = WmRun.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FraHuiFuTieZiDetail.class)
				.putExtra("mSTopic", floor).putExtra("tid", "1").putExtra("position", 0));
		ListView list = (ListView) replies.findViewById(R.id.mMPageListView);
		// The first page shows 10 of the 12.
		Social.rows(list, 10);
		// Selecting the last adapter position reaches the end of the list, which loads the next
		// page and makes all 12 show.
		list.setSelection(list.getAdapter().getCount() - 1);
		Social.rows(list, 12);
	}

	@Test
	public void circleReplyAndPraise() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		Activity circle = Social.open(NoTitleAct.class, FraPengYouQuan.class);
		ListView entries = (ListView) circle.findViewById(R.id.mMPageListView);
		// The list's header is at position 0, so position 2 is the second entry.
		Social.rows(entries, 2);
		// The second entry is user 2's "今天天气真好".
		View row = Social.row(entries, 2);
		assertTrue(Social.texts(row).toString().contains("今天天气真好"));
		WmRun.click(row);
		Intent next = WmRun.started();
		assertEquals(FraHuiFuPengYouQuan.class.getName(), next.getComponent().getClassName());
		final Activity replies = WmRun.start(next);
		// The entry may have no replies yet, so the wait is only for the list and its adapter to
		// exist.
		WmRun.until(() -> replies.findViewById(R.id.mMPageListView) != null && ((ListView) replies.findViewById(R.id.mMPageListView)).getAdapter() != null);
		((EditText) replies.findViewById(R.id.et_sendmessage)).setText("是啊");
		WmRun.click(replies.findViewById(R.id.mTextView_sent));
		WmRun.until(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
		// Entry 4 now has the one reply on the server.
		assertEquals(Arrays.asList("是啊"), ForumHeld.replies("4"));
		ListView list = (ListView) replies.findViewById(R.id.mMPageListView);
		Social.rows(list, 1);
		assertTrue(Social.texts(Social.row(list, 1)).toString().contains("是啊"));
		View top = Social.row((ListView) replies.findViewById(R.id.mMPageListView), 0);
		WmRun.click(top.findViewById(R.id.mTextView_zan));
		// User 1 had already praised this entry, so the header tap takes the praise away and the
		// server count drops to 0.
		WmRun.until(() -> "取消赞".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, ForumHeld.praises("4").size());
	}

	/** Taps the reply's text (the span after the names), as a finger on it does. */
	private static void clickContent(TextView v) {
		Spanned text = (Spanned) v.getText();
		ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
		// Starts from the first span and keeps whichever span ends at the end of the text; a text
		// without any clickable span fails here on the empty array.
		ClickableSpan last = spans[0];
		for (ClickableSpan s : spans) {
			if (text.getSpanEnd(s) == text.length()) {
				last = s;
			}
		}
		last.onClick(v);
		// Runs the work the tap posted, such as showing the confirm dialog, before the caller
		// looks for it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Depth-first search in child order; returns v itself if it is already of the kind, otherwise
	 * the first match found below it, or null when there is none.
	 */
	private static View find(View v, Class<?> kind) {
		if (kind.isInstance(v)) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View c = find(((ViewGroup) v).getChildAt(i), kind);
				if (c != null) {
					return c;
				}
			}
		}
		return null;
	}
}
