/*
 * Drives ApiMLogin against the HTTP server named by the server.uri system property and collects
 * the answer in a Screen. One test starts the local test server, expects account 13800000001 to
 * log in with id 1 and a 32-character verify, and expects a wrong password to fail with no message
 * built. The other expects an error callback, not a hang, when nothing listens on the port.
 */
package com.daltetia.common.proto.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.mdx.framework.commons.verify.Md5;

@RunWith(RobolectricTestRunner.class)
public class ApiMLoginTest {

	private Screen login(String uri, String mobile, String password) throws Exception {
		System.setProperty("server.uri", uri);
		Screen screen = new Screen();
		// The password goes over already MD5-hashed; "Reply" names the Screen method that receives
		// the answer.
		ApisFactory.getApiMLogin().load(RuntimeEnvironment.getApplication(), screen, "Reply", mobile, Md5.md5(password), "android");
		return screen.await();
	}

	@Test
	public void seededAccountLogsIn() throws Exception {
		String uri = "http://127.0.0.1:" + server.Main.start(0);
		Screen ok = login(uri, "13800000001", "123456");
		assertEquals(0, ok.son.getError());
		assertEquals("1", ((MAccount) ok.build).id);
		assertEquals(32, ((MAccount) ok.build).verify.length());

		Screen wrong = login(uri, "13800000001", "nope");
		assertNotEquals(0, wrong.son.getError());
		assertNull(wrong.build);
	}

	@Test
	public void unreachableServerStillCallsBack() throws Exception {
		// Opening and then closing a socket yields a port that nothing is listening on, so the
		// connection is refused.
		java.net.ServerSocket s = new java.net.ServerSocket(0);
		int closedPort = s.getLocalPort();
		s.close();
		Screen screen = login("http://127.0.0.1:" + closedPort, "13800000001", "123456");
		assertNotEquals(0, screen.son.getError());
		assertNull(screen.build);
	}
}
