package com.daltetia.common.proto.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmCart;
import com.daltetia.common.proto.WmMiniGoods;
import com.daltetia.common.proto.WmOrder;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.squareup.wire.Message;

@RunWith(RobolectricTestRunner.class)
public class ApiWmOrderTest {

	public static class Screen {
		public Message build;
		public Son son;

		public void Done(Message build, Son son) {
			this.build = build;
			this.son = son;
		}
	}

	private final Context context = RuntimeEnvironment.getApplication();
	private Screen screen;

	private Screen screen() {
		screen = new Screen();
		return screen;
	}

	private Screen waitFor() throws Exception {
		for (int i = 0; i < 400 && screen.son == null; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("callback ran", screen.son);
		return screen;
	}

	private WmOrder info(String id) throws Exception {
		ApisFactory.getApiWmOrderInfo().load(context, screen(), "Done", id);
		return (WmOrder) waitFor().build;
	}

	@Test
	public void orderFromDishesHasTheRightTotalThenIsCancelled() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		ApisFactory.getApiMLogin().load(context, screen(), "Done", "13800000001", Md5.md5("123456"), "android");
		String verify = ((MAccount) waitFor().build).verify;
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("verify", verify).commit();

		// Two beef noodles at 18 and one noodle at 12.5, 1 packing each, 3 for delivery.
		WmCart cart = new WmCart();
		cart.storeId = "1";
		cart.goods = Arrays.asList(new WmMiniGoods("1", "牛肉面", "", "18", 2), new WmMiniGoods("2", "炸酱面", "", "12.5", 1));
		new ApiWmAddOrder().load(context, screen(), "Done", "1", "1", "12:30", 1d, cart);
		assertEquals(0, waitFor().son.getError());
		WmOrder placed = info(((MRet) screen.build).msg);
		assertEquals("54.5", placed.price);
		assertEquals("3", placed.packPrice);
		assertEquals("3", placed.total);
		assertEquals(1, placed.state.intValue());
		assertEquals("小明", placed.address.name);

		new ApiWmToPay().load(context, screen(), "Done", placed.id, 0d, 2d);
		waitFor();
		assertEquals("paying never happens here", 1, info(placed.id).state.intValue());

		ApisFactory.getApiWmUpdateOrder().load(context, screen(), "Done", 1d, placed.id);
		assertEquals(0, waitFor().son.getError());
		WmOrder cancelled = info(placed.id);
		assertEquals(0, cancelled.state.intValue());
		assertEquals(2, cancelled.detail.size());

		ApisFactory.getApiWmUpdateOrder().load(context, screen(), "Done", 1d, placed.id);
		assertNotEquals("a cancelled order can't be cancelled again", 0, waitFor().son.getError());
	}
}
