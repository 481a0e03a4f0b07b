/*
 * Exercises the promotion centre for two seeded users: user 2 sees a store with no juniors and
 * that store's superior, and user 1 sees one junior. Screens open from the "My" tab through
 * Mine.tap, and each list is awaited through Mine.list before rows are read. Sharing is checked
 * through share(), which takes the text out of the chooser intent the app starts. The second test
 * also opens a store to join and waits for the earnings total.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.daltetia.huitongcheng.frg.FrgStoreDetail;
import com.daltetia.huitongcheng.frg.FrgTgcy;
import com.daltetia.huitongcheng.frg.FrgTgzy;
import com.daltetia.huitongcheng.frg.FrgTuiguang;
import com.daltetia.huitongcheng.frg.FrgTuiguangshouyi;
import com.daltetia.huitongcheng.frg.FrgWodeTuiguangshang;
import com.daltetia.psocial.Social;
import com.daltetia.waimai.WmRun;

/** The promotion centre from the "My" tab: the user's stores and team, sharing a store, the stores to join, and the earnings. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

	@Test
	public void storeTeamShowsTheSuperiorAndSharesTheStore() throws Exception {
		// The second seeded user, whose store has no juniors.
		Mine.serve("13800000002", "654321");
		Activity centre = Mine.tap(Mine.tab(), R.id.clkrel_tuiguang, FrgTuiguang.class);
		Activity mine = Mine.tap(centre, R.id.clkrel_tuiguangshang, FrgWodeTuiguangshang.class);
		View store = Social.row(Mine.list(mine, R.id.lv_renwu, 1), 0);
		assertEquals("任丘服饰店", text(store, R.id.tv_storename));
		assertEquals("下级：0", text(store, R.id.tv_xiaji));
		WmRun.click(store.findViewById(R.id.lin_dp));
		// "mid" carries the store's id to the team screen.
		Intent open = Social.started(FrgTgcy.class);
		assertEquals("1", open.getStringExtra("mid"));
		final Activity team = WmRun.start(open);
		Mine.list(team, R.id.mMPageListView, 0);
		// The superior's name arrives after the team loads, so it is awaited.
		WmRun.until(() -> "小明".equals(text(team.getWindow().getDecorView(), R.id.tv_name)));
		assertEquals("任丘服饰店", text(team.getWindow().getDecorView(), R.id.tv_store_name));
		WmRun.click(team.findViewById(R.id.rel_share_dp));
		// A one-element array lets the lambda keep the value it polled.
		final String[] shared = new String[1];
		WmRun.until(() -> (shared[0] = share()) != null);
		// The shared link points at store 1 with a promoter query of 2.
		assertTrue(shared[0], shared[0].endsWith("/store/1?promoter=2"));
	}

	@Test
	public void juniorsStoresToJoinAndEarnings() throws Exception {
		Mine.serve("13800000001", "123456");
		Activity centre = Mine.tap(Mine.tab(), R.id.clkrel_tuiguang, FrgTuiguang.class);
		Activity mine = Mine.tap(centre, R.id.clkrel_tuiguangshang, FrgWodeTuiguangshang.class);
		View mineRow = Social.row(Mine.list(mine, R.id.lv_renwu, 1), 0);
		assertEquals("下级：1", text(mineRow, R.id.tv_xiaji));
		WmRun.click(mineRow.findViewById(R.id.lin_dp));
		ListView juniors = Mine.list(WmRun.start(Social.started(FrgTgcy.class)), R.id.mMPageListView, 1);
		assertEquals("小红", text(Social.row(juniors, 1), R.id.tv_name));
		final Activity join = Mine.tap(centre, R.id.clkrel_zhuanyuan, FrgTgzy.class);
		ListView stores = Mine.list(join, R.id.mMPageListView, 1);
		// The intro text loads separately from the list, so it is awaited.
		WmRun.until(() -> text(join.getWindow().getDecorView(), R.id.tv_info).startsWith("成为推广成员后"));
		View store = Social.row(stores, 1);
		assertEquals("沧州零食铺", text(store, R.id.tv_store_name));
		WmRun.click(store.findViewById(R.id.rel_store));
		// Tapping the second store passes its id "2" as "mid" to the store detail.
		assertEquals("2", Social.started(FrgStoreDetail.class).getStringExtra("mid"));
		final Activity earnings = Mine.tap(centre, R.id.clkrel_shouyi, FrgTuiguangshouyi.class);
		Mine.list(earnings, R.id.mMPageListView, 2);
		// The earnings total fills in after the list, so it is polled.
		WmRun.until(() -> "14.70".equals(WmRun.text(earnings, R.id.tv_shouyi)));
	}

	/** The text the app last offered to share, or null. */
	private static String share() {
		// Takes the next started intent; the chooser wraps the send intent in EXTRA_INTENT.
		Intent chooser = WmRun.started();
		Intent send = chooser == null ? null : (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// Null at either step returns null, so the caller keeps polling.
		return send == null ? null : send.getStringExtra(Intent.EXTRA_TEXT);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
