package com.daltetia.common.proto.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;

@RunWith(RobolectricTestRunner.class)
public class ApiMLoginTest {

	public static class Screen {
		public MAccount account;
		public Son son;

		public void Login(MAccount account, Son son) {
			this.account = account;
			this.son = son;
		}
	}

	private Screen login(String uri, String mobile, String password) throws Exception {
		System.setProperty("server.uri", uri);
		Screen screen = new Screen();
		ApisFactory.getApiMLogin().load(RuntimeEnvironment.getApplication(), screen, "Login", mobile, Md5.md5(password), "android");
		for (int i = 0; i < 400 && screen.son == null; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("callback ran", screen.son);
		return screen;
	}

	@Test
	public void seededAccountLogsIn() throws Exception {
		String uri = "http://127.0.0.1:" + server.Main.start(0);
		Screen ok = login(uri, "13800000001", "123456");
		assertEquals(0, ok.son.getError());
		assertEquals("1", ok.account.id);
		assertEquals(32, ok.account.verify.length());

		Screen wrong = login(uri, "13800000001", "nope");
		assertNotEquals(0, wrong.son.getError());
		assertNull(wrong.account);
	}

	@Test
	public void unreachableServerStillCallsBack() throws Exception {
		java.net.ServerSocket s = new java.net.ServerSocket(0);
		int closedPort = s.getLocalPort();
		s.close();
		Screen screen = login("http://127.0.0.1:" + closedPort, "13800000001", "123456");
		assertNotEquals(0, screen.son.getError());
		assertNull(screen.account);
	}
}
