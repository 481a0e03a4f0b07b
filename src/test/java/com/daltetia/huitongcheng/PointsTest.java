/*
 * Signs in with Mine.serve, opens the points mall from the "My" tab through Mine.tap and acts on
 * its first goods row. An exchange opens an address dialog; dialog() waits until it shows.
 * Confirming it sends the goods with the default address. The test then checks the credit, the
 * recorded claim, the row's stock and the exchange history. The refusal test uses the row's second
 * card with 120 points and expects nothing to change. The last test reads the points log and a
 * goods detail.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.daltetia.huitongcheng.frg.FrgFxDuihuanDetail;
import com.daltetia.huitongcheng.frg.FrgFxJifenduihuanHistory;
import com.daltetia.huitongcheng.frg.FrgFxJifenshangcheng;
import com.daltetia.huitongcheng.frg.FrgJiFenRiZhi;
import com.daltetia.psocial.Social;
import com.daltetia.waimai.WmRun;

/** Points from the "My" tab: the log, the points mall's exchange to the default address, its history and a goods' detail. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

	@Test
	public void exchangeSpendsPointsAndShowsInTheHistory() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		Activity mall = Mine.tap(Mine.tab(), R.id.clkrel_jifen, FrgFxJifenshangcheng.class);
		ListView goods = Mine.list(mall, R.id.mMPageListView, 1);
		View row = Social.row(goods, 0);
		assertEquals("保温杯", text(row, R.id.mTextView_title));
		// Ten in stock before the exchange.
		assertEquals("库存：10", text(row, R.id.mTextView_kucun));
		WmRun.click(row.findViewById(R.id.clk_mTextView_chou));
		final Dialog address = dialog();
		assertEquals("会战道2号", text(address.getWindow().getDecorView(), R.id.tv_address));
		WmRun.click(address.findViewById(R.id.tv_queding));
		AppRun.toasted("兑换成功");
		assertFalse(address.isShowing());
		// 120 points down to 20: this goods costs 100.
		assertEquals(20, data.user("1").credit);
		// The newest exchange is the claim just made.
		server.Data.Claim claim = data.exchanges.get(data.exchanges.size() - 1);
		assertEquals("1", claim.goodsId);
		// The claim joins the user's name, phone and default address, separated by spaces.
		assertEquals("小明 13800000001 会战道2号", claim.name + " " + claim.phone + " " + claim.address);
		// The row shows one unit less once the list reloads.
		WmRun.until(() -> "库存：9".equals(text(Social.row(goods, 0), R.id.mTextView_kucun)));
		WmRun.click(AppRun.byText(mall.getWindow().getDecorView(), "兑换记录"));
		Activity history = WmRun.start(Social.started(FrgFxJifenduihuanHistory.class));
		ListView got = Mine.list(history, R.id.mListView, 2);
		assertEquals("保温杯", text(Social.row(got, 0), R.id.mTextView_name));
		// The history shows the time exactly as the server recorded it.
		assertEquals(claim.time, text(Social.row(got, 0), R.id.mTextView_time));
	}

	@Test
	public void exchangeWithTooFewPointsIsRefused() throws Exception {
		server.Data data = Mine.serve("13800000001", "123456");
		Activity mall = Mine.tap(Mine.tab(), R.id.clkrel_jifen, FrgFxJifenshangcheng.class);
		View row = Social.row(Mine.list(mall, R.id.mMPageListView, 1), 0);
		// The row's second card, which costs more than the user's 120 points.
		WmRun.click(row.findViewById(R.id.clk_mTextView_chou_2));
		Dialog address = dialog();
		WmRun.click(address.findViewById(R.id.tv_queding));
		AppRun.toasted("积分不足");
		// Runs pending work, then checks again that no other toast and no close followed the
		// refusal.
		WmRun.settle();
		assertEquals("积分不足", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertTrue(address.isShowing());
		assertEquals(120, data.user("1").credit);
		// Credit and the single seeded exchange stay as they were.
		assertEquals(1, data.exchanges.size());
	}

	@Test
	public void logAndGoodsDetail() throws Exception {
		Mine.serve("13800000001", "123456");
		Activity my = Mine.tab();
		Activity log = Mine.tap(my, R.id.clklin_jifen, FrgJiFenRiZhi.class);
		assertEquals("120/300", WmRun.text(log, R.id.tv_yue));
		ListView entries = Mine.list(log, R.id.mMPageListView, 2);
		// The first entry of the log shows a spend of 180.
		assertEquals("-180", text(Social.row(entries, 0), R.id.tv_price));
		Activity mall = Mine.tap(my, R.id.clkrel_jifen, FrgFxJifenshangcheng.class);
		View row = Social.row(Mine.list(mall, R.id.mMPageListView, 1), 0);
		WmRun.click(row.findViewById(R.id.mLinearLayout_2));
		Activity detail = WmRun.start(Social.started(FrgFxDuihuanDetail.class));
		assertEquals("蓝牙耳机", WmRun.text(detail, R.id.mTextView_title));
		assertEquals("库存:3", WmRun.text(detail, R.id.mTextView_time_end));
		// The detail opened from the row's second card hides its exchange button.
		assertEquals(View.GONE, detail.findViewById(R.id.clk_mTextView_chou).getVisibility());
	}

	/** The address dialog once the addresses have come. */
	private static Dialog dialog() throws Exception {
		// The latest dialog may not exist yet, so both null and not-yet-shown keep the wait going.
		WmRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
