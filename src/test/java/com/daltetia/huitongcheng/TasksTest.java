/*
 * Checks the daily sign-in from the "My" tab end to end against a test server: one sign-in raises
 * the user's credit, a repeat on the same day is refused, the tasks list shows the sign-in task as
 * done, and an earlier stored sign-in day brings the button back.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.daltetia.huitongcheng.frg.FrgRenwu;
import com.daltetia.psocial.Social;
import com.daltetia.waimai.WmRun;

/** The daily sign-in on the "My" tab (once a day) and the tasks it counts towards. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

	@Test
	public void signInOnceADayCompletesItsTask() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		final Activity my = Mine.tab();
		WmRun.click(WmRun.view(my.getWindow().getDecorView(), R.id.lin_yqd));
		// The credit label is polled because the sign-in result arrives asynchronously.
		WmRun.until(() -> "125".equals(WmRun.text(my, R.id.tv_jifen)));
		// a second sign-in the same day is refused
		WmRun.click(WmRun.view(my.getWindow().getDecorView(), R.id.lin_yqd));
		AppRun.toasted("今天已签到");
		// The refused second sign-in must leave the server-side credit where the first one put it.
		assertEquals(125, data.user("1").credit);
		ListView tasks = Mine.list(Mine.tap(my, R.id.clkrel_renwu, FrgRenwu.class), R.id.lv_renwu, 3);
		View sign = Social.row(tasks, 0);
		assertEquals("每日签到", text(sign, R.id.tv_renwu));
		assertEquals("已完成", text(sign, R.id.tv_totle));
		// The second task row shows progress as a done count plus a "/total" label, here 0 of 3.
		assertEquals("0", text(Social.row(tasks, 1), R.id.tv_wancheng));
		assertEquals("/3", text(Social.row(tasks, 1), R.id.tv_totle));
		// the next day the tab offers the sign-in again
		data.user("1").signDay = "2000-01-01";
		final Activity next = Mine.tab();
		assertEquals("签到", WmRun.text(next, R.id.tv_zhuangtai));
		assertTrue(WmRun.view(next.getWindow().getDecorView(), R.id.lin_yqd).isEnabled());
	}

	private static String text(View v, int id) {
		// Reads a label inside a list row that was already obtained, so the caller decides which
		// row.
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
