/*
 * Tests the feedback form reached through the My tab's settings, and the FrgWd card list, against
 * the server data that Mine.serve returns. The feedback test checks that empty text stops in the
 * app: a toast, and nothing stored on the server even after pending work settles. A filled form is
 * accepted when the screen finishes, and the stored record is checked field by field.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FrgFeedback;
import com.daltetia.huitongcheng.frg.FrgSetting;
import com.daltetia.huitongcheng.frg.FrgWd;
import com.daltetia.huitongcheng.frg.FrgWodeshouchang;
import com.daltetia.psocial.Social;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.TitleAct;

/** Feedback from the "My" tab's settings, and the card-list "My" screen FrgWd. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	@Test
	public void feedbackIsSentAndEmptyTextRefused() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		Activity settings = Mine.tap(Mine.tab(), R.id.iv_setting, FrgSetting.class);
		final Activity feedback = Mine.tap(settings, R.id.clkrel_feedback, FrgFeedback.class);
		// The send button is found by its shown text.
		TextView send = AppRun.byText(feedback.getWindow().getDecorView(), "提交");
		WmRun.click(send);
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		// WmRun.settle lets any request started by the click finish, so the empty feedback list
		// shows that nothing was sent.
		WmRun.settle();
		assertTrue(data.feedback.isEmpty());
		((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
		WmRun.click(send);
		// The screen finishing is the sign that the reply came. The stored record must hold the
		// text and user id "1".
		WmRun.until(() -> feedback.isFinishing());
		assertEquals("谢谢您的反馈意见", ShadowToast.getTextOfLatestToast());
		assertEquals("希望增加夜间模式", data.feedback.get(0).content);
		assertEquals("1", data.feedback.get(0).userId);
	}

	@Test
	public void cardListMineShowsTheUserAndItsEntries() throws Exception {
		Mine.serve("13800000001", "123456");
		// hosted as the debug list hosts it: nothing else in the app opens this screen
		Activity my = Social.open(TitleAct.class, FrgWd.class);
		final ListView cards = (ListView) my.findViewById(R.id.mMPageListView);
		// The first card holds the user's name and balance, and both appear only after the reply.
		WmRun.until(() -> cards.getAdapter() != null && "小明".equals(text(Social.row(cards, 0), R.id.tv_name)));
		assertEquals("25.50", text(Social.row(cards, 0), R.id.tv_yue));
		View menu = Social.row(cards, 1);
		WmRun.click(menu.findViewById(R.id.clkrel_shouchang));
		Social.started(FrgWodeshouchang.class);
		// The third child of the head layout opens the settings, and the card screen stays open.
		WmRun.click(((com.daltetia.huitongcheng.view.Headlayout) my.findViewById(R.id.head)).getChildAt(2));
		Social.started(FrgSetting.class);
		assertFalse(my.isFinishing());
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
