/*
 * Signs a user in with Mine.serve and opens the points lottery. result() waits until the draw's
 * dialog animation ends on a given text, after which the test checks the credit and stock the
 * server recorded and the user cached in F.mUser. The win test makes the draw succeed by setting
 * rate to 1, then follows the dialog to the winnings and claims the prize. The loss test starts
 * with 10 points, draws once, and then sees both the dialog and the row refuse a second draw.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FrgFxChoujiang;
import com.daltetia.huitongcheng.frg.FrgFxChoujiangDetail;
import com.daltetia.huitongcheng.frg.FrgZhongjiang;
import com.daltetia.psocial.Social;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.TitleAct;

/** The points lottery as the home tile opens it: a draw played through its frame animations, the winnings, and a loss. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

	@Test
	public void winIsDrawnAndListedInTheWinnings() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		// A rate of 1 on this seeded goods makes its draw a win.
		data.creditGoods.get(2).rate = 1;
		ListView prizes = Mine.list(Social.open(TitleAct.class, FrgFxChoujiang.class), R.id.mMPageListView, 1);
		WmRun.click(Social.row(prizes, 0).findViewById(R.id.mLinearLayout_1));
		Activity detail = WmRun.start(Social.started(FrgFxChoujiangDetail.class));
		assertEquals("充电宝", WmRun.text(detail, R.id.mTextView_title));
		assertEquals("抽奖(消耗20积分)", WmRun.text(detail, R.id.clk_mTextView_chou));
		WmRun.click(detail.findViewById(R.id.clk_mTextView_chou));
		Dialog draw = result("恭喜你获得一等奖！");
		// 120 seeded points minus the 20 the label names leaves 100; one unit also leaves stock.
		assertEquals(100, data.user("1").credit);
		assertEquals(4, data.creditGoods.get(2).total);
		// The cached user is refreshed after the server, so it is awaited.
		WmRun.until(() -> F.mUser.credit == 100);
		// On a win, tv_lingqu opens the winnings; on a loss the same view draws again.
		WmRun.click(draw.findViewById(R.id.tv_lingqu));
		Activity wins = WmRun.start(Social.started(FrgZhongjiang.class));
		ListView list = Mine.list(wins, R.id.mMPageListView, 2);
		assertEquals("充电宝", ((TextView) Social.row(list, 0).findViewById(R.id.mTextView_name)).getText().toString());
		// the prize is claimed to the default address
		WmRun.click(Social.row(list, 0).findViewById(R.id.clk_mTextView_lingqu));
		AppRun.toasted("领取成功");
		// data.wins starts with one seeded win, so the new win is at index 1; claiming it sets the
		// default address on it.
		assertEquals("会战道2号", data.wins.get(1).address);
	}

	@Test
	public void lossThenTooFewPoints() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		// Too few points for the advertised cost, yet the server takes the draw and leaves 0.
		data.user("1").credit = 10;
		ListView prizes = Mine.list(Social.open(TitleAct.class, FrgFxChoujiang.class), R.id.mMPageListView, 1);
		View row = Social.row(prizes, 0);
		WmRun.click(row.findViewById(R.id.clk_mTextView_chou_2));
		Dialog draw = result("您没有抽中，再来一次！");
		assertEquals(0, data.user("1").credit);
		WmRun.until(() -> F.mUser.credit == 0);
		// another go from the result, which the server refuses
		WmRun.click(draw.findViewById(R.id.tv_lingqu));
		AppRun.toasted("积分不足");
		assertEquals(View.INVISIBLE, draw.findViewById(R.id.rel_state).getVisibility());
		// Clears toasts so the next check sees only what the second row tap shows.
		ShadowToast.reset();
		// the row now checks the points the user has left before drawing
		WmRun.click(row.findViewById(R.id.clk_mTextView_chou_2));
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
		// No new dialog opens: the row refuses before asking the server.
		assertSame(draw, ShadowDialog.getLatestDialog());
		assertEquals(0, data.user("1").credit);
		// Still only the seeded win.
		assertEquals(1, data.wins.size());
	}

	/** The draw's dialog once its animations end on text. */
	private static Dialog result(final String text) throws Exception {
		// The newest dialog is the draw's; its frames play before tv_content holds the result,
		// hence the wait.
		final Dialog d = ShadowDialog.getLatestDialog();
		WmRun.until(() -> text.equals(((TextView) d.findViewById(R.id.tv_content)).getText().toString()));
		assertEquals(View.VISIBLE, d.findViewById(R.id.rel_state).getVisibility());
		return d;
	}
}
