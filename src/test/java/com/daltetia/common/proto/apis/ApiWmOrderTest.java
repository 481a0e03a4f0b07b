package com.daltetia.common.proto.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmCart;
import com.daltetia.common.proto.WmMiniGoods;
import com.daltetia.common.proto.WmOrder;

@RunWith(RobolectricTestRunner.class)
public class ApiWmOrderTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private Screen screen;

	private Screen screen() {
		screen = new Screen();
		return screen;
	}

	private WmOrder info(String id) throws Exception {
		ApisFactory.getApiWmOrderInfo().load(context, screen(), "Reply", id);
		return (WmOrder) screen.await().build;
	}

	@Test
	public void orderFromDishesHasTheRightTotalThenIsCancelled() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		Screen.signIn(context, "13800000001", "123456");

		// Two beef noodles at 18 and one noodle at 12.5, 1 packing each, 3 for delivery.
		WmCart cart = new WmCart();
		cart.storeId = "1";
		cart.goods = Arrays.asList(new WmMiniGoods("1", "牛肉面", "", "18", 2), new WmMiniGoods("2", "炸酱面", "", "12.5", 1));
		new ApiWmAddOrder().load(context, screen(), "Reply", "1", "1", "12:30", 1d, cart);
		assertEquals(0, screen.await().son.getError());
		WmOrder placed = info(((MRet) screen.build).msg);
		assertEquals("54.5", placed.price);
		assertEquals("3", placed.packPrice);
		assertEquals("3", placed.total);
		assertEquals(1, placed.state.intValue());
		assertEquals("小明", placed.address.name);

		new ApiWmToPay().load(context, screen(), "Reply", placed.id, 0d, 2d);
		screen.await();
		assertEquals("paying never happens here", 1, info(placed.id).state.intValue());

		ApisFactory.getApiWmUpdateOrder().load(context, screen(), "Reply", 1d, placed.id);
		assertEquals(0, screen.await().son.getError());
		WmOrder cancelled = info(placed.id);
		assertEquals(0, cancelled.state.intValue());
		assertEquals(2, cancelled.detail.size());

		ApisFactory.getApiWmUpdateOrder().load(context, screen(), "Reply", 1d, placed.id);
		assertNotEquals("a cancelled order can't be cancelled again", 0, screen.await().son.getError());
	}
}
