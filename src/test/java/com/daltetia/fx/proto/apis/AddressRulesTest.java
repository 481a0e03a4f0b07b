/*
 * Checks that editing addresses leaves exactly one default for the signed-in account 13800000001.
 * It sends one default address without an id and then edits address 2 as default. The list must
 * then hold three addresses, and only address 2, carrying the new street text, may have isDefault
 * 1.
 */
package com.daltetia.fx.proto.apis;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.apis.Screen;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;

/** The address rule the delivery-address screens rest on, against the server stand-in: one default at most. */
@RunWith(RobolectricTestRunner.class)
public class AddressRulesTest {

	private Context context;

	@Before
	public void signIn() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		context = RuntimeEnvironment.getApplication();
		Screen.signIn(context, "13800000001", "123456");
	}

	@Test
	public void addressEditKeepsOneDefault() throws Exception {
		Screen add = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMEditAddress().load(context, add, "Reply", "河北省沧州市任丘市", "北环路1号", "13800000001", "小明", "062550", "", 1D);
		assertEquals(0, add.await().son.getError());
		Screen edit = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMEditAddress().load(context, edit, "Reply", "河北省沧州市任丘市", "北环路2号", "13800000001", "小明", "062550", "2", 1D);
		assertEquals(0, edit.await().son.getError());

		Screen list = new Screen();
		com.daltetia.common.proto.ApisFactory.getApiMMyAddressList().load(context, list, "Reply");
		int defaults = 0;
		// Three entries after a single add show that the second call changed address 2 in place
		// instead of adding one.
		assertEquals(3, ((MUserAddressList) list.await().build).address.size());
		for (MUserAddress a : ((MUserAddressList) list.build).address) {
			// Summing isDefault counts the defaults while each is 0 or 1; the final check needs
			// exactly one, so no other address kept the flag.
			defaults += a.isDefault;
			if (a.isDefault == 1) {
				assertEquals("2", a.id);
				assertEquals("北环路2号", a.address);
			}
		}
		assertEquals(1, defaults);
	}
}
