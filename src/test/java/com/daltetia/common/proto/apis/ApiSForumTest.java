/*
 * Checks that a topic's delete is refused for a user other than its writer and accepted for the
 * writer. The screen field is replaced by screen() before every request, so a helper's result read
 * from screen holds only until the next request. Sign-in keeps the account's verify in shared
 * preferences, and switching it between the two accounts decides who each delete runs as.
 */
package com.daltetia.common.proto.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.STopic;

/** The forum rule the delete buttons rest on: only a topic's writer may delete it, whatever the request says. */
@RunWith(RobolectricTestRunner.class)
public class ApiSForumTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private Screen screen;

	@Before
	public void startServer() throws Exception {
		// Each test points server.uri at the port that server.Main.start(0) returns, before any
		// request is made.
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
	}

	private Screen screen() {
		screen = new Screen();
		return screen;
	}

	private STopic detail(String id) throws Exception {
		ApisFactory.getApiSTopicDetail().load(context, screen(), "Reply", id);
		return (STopic) screen.await().build;
	}

	private String addTopic(String title) throws Exception {
		// The new topic's id comes back in the MRet msg field, which is what addTopic returns.
		ApisFactory.getApiSAddTopic().load(context, screen(), "Reply", "400", title, "正文", "", "任丘", "");
		assertEquals(0, screen.await().son.getError());
		return ((MRet) screen.build).msg;
	}

	@Test
	public void deletingAnotherUsersTopicIsRefused() throws Exception {
		Screen.signIn(context, "13800000001", "123456");
		String id = addTopic("mine");
		Screen.signIn(context, "13800000002", "654321");

		ApisFactory.getApiSDelTopic().load(context, screen(), "Reply", id);
		assertNotEquals(0, screen.await().son.getError());
		// The refused delete must leave the topic readable with its title unchanged.
		assertEquals("mine", detail(id).title);

		Screen.signIn(context, "13800000001", "123456");
		ApisFactory.getApiSDelTopic().load(context, screen(), "Reply", id);
		assertEquals(0, screen.await().son.getError());
		ApisFactory.getApiSTopicDetail().load(context, screen(), "Reply", id);
		assertNotEquals("gone once its writer deletes it", 0, screen.await().son.getError());
	}
}
