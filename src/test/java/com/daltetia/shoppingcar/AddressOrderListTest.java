/*
 * Robolectric tests of the shopping-cart address and order screens against an in-process server
 * whose held data the tests read directly. Before each test the server is started, its port is
 * written into the "server.uri" property, queued started activities are cleared and Frame is
 * initialised, in that order. The address test walks from the personal page to the address list
 * and adds an address, meeting each validation message on the way. It then edits the address,
 * checking both the server records and the screens that show them. The order test opens the order
 * list directly and checks its two rows.
 */
package com.daltetia.shoppingcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FrgGeren;
import com.daltetia.shoppingcar.act.AddAddressAct;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.Data;

/** Delivery addresses added and edited from the personal page, and the user's orders. */
@RunWith(RobolectricTestRunner.class)
public class AddressOrderListTest {

	@Before
	public void serve() throws Exception {
		// Port 0 lets the server choose a free port. The number it returns is built into
		// "server.uri" before Frame.init, so the app's requests reach this server.
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		// Clearing the queue keeps activities started by an earlier test from being returned as
		// the next one in this test.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		Frame.init(RuntimeEnvironment.getApplication());
	}

	/**
	 * Filters the server's live address list by owner, so it reflects whatever the app has saved
	 * up to the moment of the call. The result is empty when the user has none.
	 */
	private static List<Data.Address> addresses(String userId) {
		List<Data.Address> list = new ArrayList<Data.Address>();
		for (Data.Address a : server.Main.data.addresses) {
			if (a.userId.equals(userId)) {
				list.add(a);
			}
		}
		return list;
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Polls until the activity has been told to finish, which the tests take as the end of a save
	 * before checking the server data.
	 */
	private static void untilFinishing(final Activity a) throws Exception {
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return a.isFinishing();
			}
		});
	}

	/**
	 * Depth-first search for a Button with the given label. contentEquals compares against the
	 * CharSequence that getText returns, so styled text also matches.
	 */
	private static Button button(View v, String text) {
		if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
			return (Button) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			Button b = button(((ViewGroup) v).getChildAt(i), text);
			if (b != null) {
				return b;
			}
		}
		return null;
	}

	@Test
	public void addressAddedAndEditedFromThePersonalPage() throws Exception {
		WmRun.signIn("13800000002", "654321");
		final Activity geren = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), TitleAct.class)
				.putExtra(Helper.FRAGMENT, FrgGeren.class.getName()));
		final TextView line = (TextView) geren.findViewById(com.daltetia.huitongcheng.R.id.tv_address);
		WmRun.click(geren.findViewById(com.daltetia.huitongcheng.R.id.clkrel_address));
		final Activity list = WmRun.next();
		assertEquals(DeliveryAddressAct.class, list.getClass());
		// The empty-list view becoming visible shows that the list has loaded with no addresses
		// for this account.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return list.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE;
			}
		});

		WmRun.click(((ItemCartHeadLayout) list.findViewById(R.id.head)).getBtn_right());
		Activity add = WmRun.next();
		assertEquals(AddAddressAct.class, add.getClass());
		assertTrue("the first address is offered as the default", ((CheckBox) add.findViewById(R.id.addaddress_checkboxdefault)).isChecked());
		WmRun.click(add.findViewById(R.id.addaddress_btnconfrim));
		// With no region chosen, confirm is refused before any other field is checked.
		assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
		WmRun.click(add.findViewById(R.id.addaddress_relayoutquyu));
		Dialog region = ShadowDialog.getLatestDialog();
		// Confirming the region dialog unchanged accepts its initial selection, shown as
		// 江苏省常州市天宁区.
		WmRun.click(button(region.getWindow().getDecorView(), "确定"));
		assertEquals("江苏省常州市天宁区", ((TextView) add.findViewById(R.id.addaddress_tvaddresschoice)).getText().toString());
		type(add, R.id.addaddress_edtaddress, "延陵西路1号");
		type(add, R.id.addaddress_edtname, "小红");
		type(add, R.id.addaddress_edtphone, "1380000000");
		type(add, R.id.addaddress_edtyoubian, "213000");
		WmRun.click(add.findViewById(R.id.addaddress_btnconfrim));
		// The phone has ten digits here, so it is refused. The eleven-digit number below is
		// accepted.
		assertEquals("联系电话格式错误", ShadowToast.getTextOfLatestToast());
		type(add, R.id.addaddress_edtphone, "13800000002");
		WmRun.click(add.findViewById(R.id.addaddress_btnconfrim));
		untilFinishing(add);
		// The saved record belongs to user id "2", the account signed in above. As that user's
		// only address, it is the default.
		assertEquals(1, addresses("2").size());
		Data.Address saved = addresses("2").get(0);
		assertEquals("江苏省常州市天宁区", saved.area);
		assertEquals("213000", saved.zipCode);
		assertEquals(1, saved.isDefault);
		// The list and the personal page are told and show it.
		final ListView lv = (ListView) list.findViewById(R.id.lv_address);
		// The test refreshes neither screen: the list must gain its row and the personal page its
		// address line on their own.
		WmRun.rows(lv, 1);
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "延陵西路1号".equals(line.getText().toString());
			}
		});

		// A row opens the address for editing.
		lv.performItemClick(WmRun.row(lv, 0), 0, 0);
		// The edit form is the next started activity, opened by the item click at position 0 with
		// id 0.
		Activity edit = WmRun.next();
		assertEquals("小红", ((EditText) edit.findViewById(R.id.addaddress_edtname)).getText().toString());
		assertEquals("修改收货地址", ((Button) edit.findViewById(R.id.addaddress_btnconfrim)).getText().toString());
		type(edit, R.id.addaddress_edtname, "小红妈妈");
		WmRun.click(edit.findViewById(R.id.addaddress_btnconfrim));
		untilFinishing(edit);
		// Editing updates the record in place: there is still one address, now renamed, and it is
		// still the default.
		assertEquals(1, addresses("2").size());
		assertEquals("小红妈妈", addresses("2").get(0).name);
		assertEquals(1, addresses("2").get(0).isDefault);
	}

	@Test
	public void orderListShowsTheUsersOrdersWithTheirStates() throws Exception {
		WmRun.signIn("13800000001", "123456");
		// As the "My" tab's orders entry opens it.
		Activity a = WmRun.start(new Intent(RuntimeEnvironment.getApplication(), OrderListAct.class));
		ListView lv = (ListView) a.findViewById(R.id.lv_order);
		// The rows are expected newest first, with the completed 沧州零食铺 order above the one waiting
		// to ship.
		WmRun.rows(lv, 2);
		View newest = WmRun.row(lv, 0), older = WmRun.row(lv, 1);
		assertEquals("沧州零食铺", ((TextView) newest.findViewById(R.id.tv_store)).getText().toString());
		assertEquals("已完成", ((TextView) newest.findViewById(R.id.tv_state)).getText().toString());
		assertEquals("坚果礼盒 ￥88.00 x1", ((TextView) newest.findViewById(R.id.tv_goods)).getText().toString());
		assertEquals("待发货", ((TextView) older.findViewById(R.id.tv_state)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.tv_empty).getVisibility());
	}
}
