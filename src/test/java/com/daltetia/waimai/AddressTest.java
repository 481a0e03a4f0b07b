/*
 * Robolectric tests of the takeout delivery addresses and of the place the store list is for, each
 * run after serving and signing in user 1. openAddresses opens the order screen through OrderTest
 * and taps its address row. It keeps the address activity, its list and the order screen in fields
 * the tests then use, so it must run first. Two tests add, edit and delete addresses, checking
 * validation toasts, the server's held lists and what the order screen shows. The third picks a
 * searched place, reuses it from history, then returns to the current position, checking F.lat
 * each time.
 */
package com.daltetia.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.item.FxMain41;
import com.daltetia.waimai.act.ActChooseAddress;
import com.daltetia.waimai.frg.FrgAddAddress;
import com.daltetia.waimai.frg.FrgChangeAddress;
import com.daltetia.waimai.frg.FrgRoomAddress;
import com.mdx.framework.utility.Helper;

import java.util.Arrays;
import java.util.concurrent.Callable;

import server.TakeoutHeld;

/** Delivery addresses from the order screen (list, add with a searched place, edit, delete), and the place the store list is for. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
	/**
	 * Set by openAddresses and shared by the steps of one test.
	 */
	private Activity order, rooms;
	private ListView list;

	@Before
	public void setUp() throws Exception {
		WmRun.serve();
		WmRun.signIn("13800000001", "123456");
	}

	private void openAddresses() throws Exception {
		order = OrderTest.orderScreen();
		WmRun.click(order.findViewById(R.id.clkrel_address));
		rooms = WmRun.next();
		assertEquals(FrgRoomAddress.class.getName(), rooms.getIntent().getStringExtra(Helper.FRAGMENT));
		list = (ListView) rooms.findViewById(R.id.mMPageListView);
		// User 1 starts with one saved address.
		WmRun.rows(list, 1);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void newAddressWithASearchedPlaceIsSavedAndChosen() throws Exception {
		openAddresses();
		WmRun.click(rooms.findViewById(R.id.clktv_add));
		final Activity add = WmRun.next();
		assertEquals(FrgAddAddress.class.getName(), add.getIntent().getStringExtra(Helper.FRAGMENT));
		WmRun.click(add.findViewById(R.id.btn_queding));
		// Checks come in order: name first, then the place, then the detail, and the phone last,
		// on the server.
		assertEquals("请输入你的姓名", ShadowToast.getTextOfLatestToast());
		type(add, R.id.et_name, "小红");
		type(add, R.id.et_phone, "1380000");
		WmRun.click(add.findViewById(R.id.btn_queding));
		// A seven-digit phone passes the screen's own checks; only the place is missing here.
		assertEquals("请选择你的地址", ShadowToast.getTextOfLatestToast());
		// The place comes from the map search.
		WmRun.click(add.findViewById(R.id.clktv_address));
		Activity choose = WmRun.next();
		assertTrue(choose instanceof ActChooseAddress);
		type(choose, R.id.et_keyword, "恐龙");
		ListView places = (ListView) choose.findViewById(R.id.lv_address);
		WmRun.rows(places, 1);
		// Picking the first search result finishes the search screen and fills in the place name.
		WmRun.pick(places, 0);
		assertTrue(choose.isFinishing());
		assertEquals("中华恐龙园", WmRun.text(add, R.id.clktv_address));
		WmRun.click(add.findViewById(R.id.btn_queding));
		assertEquals("请输入你的详细地址", ShadowToast.getTextOfLatestToast());
		type(add, R.id.et_address, "3号门");
		// The server checks the number.
		WmRun.click(add.findViewById(R.id.btn_queding));
		// The phone error comes back from the server, so the toast is polled for instead of read
		// at once.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "手机号格式错误".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		type(add, R.id.et_phone, "13800000009");
		WmRun.click(add.findViewById(R.id.btn_queding));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return add.isFinishing();
			}
		});
		// The new address is the second held entry for user 1, written as name, phone, place,
		// detail and lat,lng.
		assertEquals("小红 13800000009 中华恐龙园 3号门 31.8305,119.9836", TakeoutHeld.addresses("1").get(1));
		// The list shows it first; tapping it makes it the order's address.
		WmRun.rows(list, 2);
		// The row view is made through the adapter at position 0, the new address, and its address
		// area gets the click.
		WmRun.click(list.getAdapter().getView(0, null, list).findViewById(R.id.rel_address));
		assertTrue(rooms.isFinishing());
		// The order screen puts four spaces between name and phone and joins place and detail
		// without a space.
		assertEquals("小红    13800000009", WmRun.text(order, R.id.tv_name));
		assertEquals("中华恐龙园3号门", WmRun.text(order, R.id.tv_address));
	}

	@Test
	public void addressIsEditedThenDeleted() throws Exception {
		openAddresses();
		// Row 0 is user 1's existing address, and its edit control opens the filled-in form.
		WmRun.click(list.getAdapter().getView(0, null, list).findViewById(R.id.clkrel_bianji));
		final Activity edit = WmRun.next();
		assertEquals("小明", WmRun.text(edit, R.id.et_name));
		assertEquals("2单元", WmRun.text(edit, R.id.et_address));
		type(edit, R.id.et_address, "3单元");
		WmRun.click(edit.findViewById(R.id.btn_queding));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return edit.isFinishing();
			}
		});
		// Editing replaces the one held address instead of adding a second.
		assertEquals(Arrays.asList("小明 13800000001 任丘市华北石油小区3号楼 3单元 38.70,116.09"), TakeoutHeld.addresses("1"));
		// A long press asks, then deletes; the order screen is left without an address.
		list.getAdapter().getView(0, null, list).findViewById(R.id.rel_address).performLongClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The server list, the address list and the order screen update asynchronously, so all
		// three are polled together.
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return TakeoutHeld.addresses("1").isEmpty() && list.getAdapter().getCount() == 0
						&& WmRun.text(order, R.id.tv_name).equals("请选择送餐地址");
			}
		});
		// Back on the order screen, a delivery time is picked so that submit gets past it and
		// stops at the missing address.
		rooms.finish();
		WmRun.click(order.findViewById(R.id.clkrel_time));
		WmRun.pick(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
		WmRun.click(order.findViewById(R.id.btn_submit));
		assertEquals("请选择送餐地址", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storeListPlaceIsSearchedRememberedAndLocated() throws Exception {
		// Code 11 with an empty second argument starts the screen taken next here, the store list
		// with a place title.
		FxMain41.panDuan2Where(RuntimeEnvironment.getApplication(), 11, "");
		final Activity home = WmRun.next();
		// Waits for the first three store names before the title is used.
		StoreListTest.names((ListView) home.findViewById(R.id.mMPageListView), 3);
		WmRun.click(WmRun.view(home.getWindow().getDecorView(), R.id.tv_title));
		Activity change = WmRun.next();
		assertEquals(FrgChangeAddress.class.getName(), change.getIntent().getStringExtra(Helper.FRAGMENT));
		WmRun.click(change.findViewById(R.id.clklin_search));
		Dialog search = ShadowDialog.getLatestDialog();
		((EditText) search.findViewById(R.id.et_keyword)).setText("天宁");
		ListView places = (ListView) search.findViewById(R.id.lv_search_address);
		WmRun.rows(places, 3);
		// The third search result is picked, and the change screen finishes, handing on its name
		// and latitude.
		WmRun.pick(places, 2);
		assertTrue(change.isFinishing());
		assertEquals("天宁寺", WmRun.text(home, R.id.tv_title));
		assertEquals("31.7779", F.lat);
		// The place is remembered: the next visit offers it and finds it again.
		WmRun.click(WmRun.view(home.getWindow().getDecorView(), R.id.tv_title));
		change = WmRun.next();
		ListView history = (ListView) change.findViewById(R.id.lv_address);
		assertEquals(1, history.getAdapter().getCount());
		// F.lat is emptied so the wait below shows that the history pick sets it again.
		F.lat = "";
		WmRun.pick(history, 0);
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "31.7779".equals(F.lat);
			}
		});
		assertEquals("天宁寺", WmRun.text(home, R.id.tv_title));
		// The current position.
		WmRun.click(WmRun.view(home.getWindow().getDecorView(), R.id.tv_title));
		change = WmRun.next();
		// The location control replaces the place with the current position, and the title is
		// polled until it changes.
		WmRun.click(change.findViewById(R.id.clklin_location));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return "常州市民广场".equals(WmRun.text(home, R.id.tv_title));
			}
		});
		// The latitude returns to 38.7 along with the current position.
		assertEquals("38.7", F.lat);
	}
}
