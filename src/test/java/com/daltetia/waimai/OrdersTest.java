/*
 * Exercises the takeout order list and the order detail screen against the served backend. Each
 * test seeds orders through TakeoutHeld, opens the list from the My screen, then taps rows to
 * reach FrgOrderDetail and drives its two buttons. The tests check both the state text shown on
 * screen and the state number on the server. list and orders are set by openOrders and read by
 * state and detail, so openOrders must run first in each test. The assertions rely on these state
 * numbers: 0 after cancelling, 4 after confirming delivery, 5 after rating and 6 after a refund
 * request.
 */
package com.daltetia.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.waimai.frg.FrgApplyRefund;
import com.daltetia.waimai.frg.FrgMaidan;
import com.daltetia.waimai.frg.FrgOrderDetail;
import com.daltetia.waimai.frg.FrgPinjia;
import com.daltetia.waimai.frg.FrgRefundType;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;

import java.util.concurrent.Callable;

import server.TakeoutHeld;

/** The user's takeout orders from the "My" tab: the list by tab, an order's details, cancel, confirm, rate and refund. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
	/**
	 * The order list activity, which openOrders sets along with its paged ListView below.
	 */
	private Activity list;
	private ListView orders;

	@Before
	public void setUp() throws Exception {
		WmRun.serve();
		WmRun.signIn("13800000001", "123456");
	}

	/** Opens the "My" tab and taps its takeout entry. */
	private void openOrders() throws Exception {
		Activity my = WmRun.start(new android.content.Intent(RuntimeEnvironment.getApplication(), NoTitleAct.class)
				.putExtra(Helper.FRAGMENT, com.daltetia.huitongcheng.frg.FrgWode.class.getName()));
		WmRun.started();
		WmRun.click(my.findViewById(com.daltetia.huitongcheng.R.id.clkrel_waimai));
		list = WmRun.next();
		// The list is reached through the My screen's takeout entry, and it must host FrgMaidan.
		assertEquals(FrgMaidan.class.getName(), list.getIntent().getStringExtra(Helper.FRAGMENT));
		orders = (ListView) list.findViewById(R.id.mMPageListView);
	}

	/**
	 * Reads the state label by inflating the row afresh from the adapter, so the text reflects the
	 * adapter's current data rather than a recycled view.
	 */
	private String state(int row) {
		return ((TextView) orders.getAdapter().getView(row, null, orders).findViewById(R.id.tv_state)).getText().toString();
	}

	/** Taps the order at row and waits for its details. */
	private Activity detail(int row) throws Exception {
		// Clicking a freshly inflated row view runs that row's own click handling, which opens the
		// detail screen.
		WmRun.click(orders.getAdapter().getView(row, null, orders));
		final Activity a = WmRun.next();
		assertEquals(FrgOrderDetail.class.getName(), a.getIntent().getStringExtra(Helper.FRAGMENT));
		// The order number appears only after the detail reply arrives, so this waits for it
		// before callers read any other field.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return WmRun.text(a, R.id.tv_danhao).length() > 0;
			}
		});
		return a;
	}

	/**
	 * Waits until the detail screen's state label reads exactly state, because state changes land
	 * only after a server reply.
	 */
	private static void waitState(final Activity a, final String state) throws Exception {
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return WmRun.text(a, R.id.tv_state).equals(state);
			}
		});
	}

	@Test
	public void ordersAreListedByTabAndCancelledOrConfirmed() throws Exception {
		// Together with the one order the user already has, the two added orders make three rows.
		// Row 0 is the 12:00 order, row 1 the 11:00 order, and row 2 the existing finished order.
		String unpaid = TakeoutHeld.addOrder(1, "2026-01-10 11:00:00");
		String taken = TakeoutHeld.addOrder(3, "2026-01-10 12:00:00");
		openOrders();
		WmRun.rows(orders, 3);
		assertEquals("餐厅已接单", state(0));
		assertEquals("待付款", state(1));
		assertEquals("订单已完成", state(2));
		assertEquals("1份 ￥22", ((TextView) orders.getAdapter().getView(2, null, orders).findViewById(R.id.tv_price)).getText().toString());
		// The rbtn_c tab holds only the finished order, and rbtn_b holds the two open ones. The
		// test stays on rbtn_b from here on.
		WmRun.click(list.findViewById(R.id.rbtn_c));
		WmRun.rows(orders, 1);
		WmRun.click(list.findViewById(R.id.rbtn_b));
		WmRun.rows(orders, 2);

		// The unpaid order is cancelled after the question.
		Activity a = detail(1);
		assertEquals("待付款", WmRun.text(a, R.id.tv_state));
		assertEquals("老王面馆", WmRun.text(a, R.id.tv_store_name));
		assertEquals("联系人：小明", WmRun.text(a, R.id.tv_name));
		assertEquals("取消订单", WmRun.text(a, R.id.btn_tuikuan));
		// On an unpaid order btn_tuikuan cancels, but only after tv_queding is tapped in the
		// question dialog.
		WmRun.click(a.findViewById(R.id.btn_tuikuan));
		Dialog ask = ShadowDialog.getLatestDialog();
		WmRun.click(ask.findViewById(R.id.tv_queding));
		waitState(a, "订单已取消");
		assertEquals(View.GONE, a.findViewById(R.id.btn_tuikuan).getVisibility());
		assertFalse("a cancelled order offers no payment", a.findViewById(R.id.btn_pinjia).isShown());
		assertEquals(0, TakeoutHeld.orderState(unpaid));
		// The list, still on its "going" tab, drops it.
		WmRun.rows(orders, 1);

		// The taken order is confirmed as delivered.
		a = detail(0);
		// After the cancel, the taken order is the only row left. Its btn_pinjia confirms
		// delivery, which moves the order to state 4 and empties the open tab.
		assertEquals("确认送达", WmRun.text(a, R.id.btn_pinjia));
		WmRun.click(a.findViewById(R.id.btn_pinjia));
		waitState(a, "订单已完成");
		assertEquals(4, TakeoutHeld.orderState(taken));
		WmRun.rows(orders, 0);

		// The delivered order is rated: both scores are asked for, then the store gets the comment.
		assertEquals("去评价", WmRun.text(a, R.id.btn_pinjia));
		// The same btn_pinjia now opens FrgPinjia for rating.
		WmRun.click(a.findViewById(R.id.btn_pinjia));
		final Activity rate = WmRun.next();
		assertEquals(FrgPinjia.class.getName(), rate.getIntent().getStringExtra(Helper.FRAGMENT));
		// Submitting before either RatingBar is set only shows a toast.
		WmRun.click(rate.findViewById(R.id.btn_submit));
		assertEquals("请为服务和速度评分", ShadowToast.getTextOfLatestToast());
		((RatingBar) rate.findViewById(R.id.rb_service)).setRating(5);
		((RatingBar) rate.findViewById(R.id.rb_speed)).setRating(3);
		((TextView) rate.findViewById(R.id.et_content)).setText("面很筋道");
		WmRun.click(rate.findViewById(R.id.btn_submit));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return rate.isFinishing();
			}
		});
		// The order reaches state 5. The stored comment ends in 4, which is the mean of the
		// service rating of 5 and the speed rating of 3 set above.
		assertEquals(5, TakeoutHeld.orderState(taken));
		assertEquals("面很筋道 4", TakeoutHeld.lastStoreComment());
	}

	@Test
	public void staleOrderIsRefusedAndRefundNeedsAReason() throws Exception {
		// Here the paid order, added at 12:00, is row 0, and the unpaid order is row 1.
		String unpaid = TakeoutHeld.addOrder(1, "2026-01-10 11:00:00");
		String paid = TakeoutHeld.addOrder(2, "2026-01-10 12:00:00");
		openOrders();
		WmRun.rows(orders, 3);

		// Cancelled elsewhere meanwhile: the server refuses and the screen says why.
		Activity a = detail(1);
		// The state changes on the server only after the detail screen has loaded. The screen
		// therefore still offers cancel, and the test checks the server's refusal.
		TakeoutHeld.setOrderState(unpaid, 0);
		WmRun.click(a.findViewById(R.id.btn_tuikuan));
		WmRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "订单当前状态不能这样操作".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		// A refused cancel leaves the shown state unchanged.
		assertEquals("待付款", WmRun.text(a, R.id.tv_state));

		// A paid order asks for a refund: a reason type first.
		a = detail(0);
		// On a paid order btn_tuikuan reads as refund and opens FrgApplyRefund instead of asking
		// to cancel.
		assertEquals("退款", WmRun.text(a, R.id.btn_tuikuan));
		WmRun.click(a.findViewById(R.id.btn_tuikuan));
		final Activity refund = WmRun.next();
		assertEquals(FrgApplyRefund.class.getName(), refund.getIntent().getStringExtra(Helper.FRAGMENT));
		// Confirming before a reason type is chosen only shows a toast.
		WmRun.click(refund.findViewById(R.id.btn_queding));
		assertEquals("请选择退单类型", ShadowToast.getTextOfLatestToast());
		WmRun.click(refund.findViewById(R.id.clkrel_leixing));
		Activity type = WmRun.next();
		assertEquals(FrgRefundType.class.getName(), type.getIntent().getStringExtra(Helper.FRAGMENT));
		// Opened from a form that has no type yet, the type screen marks no reason. Tapping
		// clkrel_chaoshi writes that type into the form's tv_yuanyin.
		assertEquals(View.GONE, type.findViewById(R.id.iv_chaoshi).getVisibility());
		WmRun.click(type.findViewById(R.id.clkrel_chaoshi));
		assertEquals("超时", WmRun.text(refund, R.id.tv_yuanyin));
		((TextView) refund.findViewById(R.id.et_yuanyin)).setText("一个半小时没到");
		WmRun.click(refund.findViewById(R.id.btn_queding));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return refund.isFinishing();
			}
		});
		assertEquals("您的退款申请已提交", ShadowToast.getTextOfLatestToast());
		// The server stores the type and the typed text joined by one space, and the order moves
		// to state 6. The detail screen still open behind the form then shows the new state.
		assertEquals(6, TakeoutHeld.orderState(paid));
		assertEquals("超时 一个半小时没到", TakeoutHeld.orderReason(paid));
		waitState(a, "退款中");
	}
}
