package com.daltetia.common.proto.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.squareup.wire.Message;

@RunWith(RobolectricTestRunner.class)
public class ApiSForumTest {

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

	@Before
	public void startServer() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
	}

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

	private void signIn(String mobile, String password) throws Exception {
		PreferenceManager.getDefaultSharedPreferences(context).edit().remove("verify").commit();
		ApisFactory.getApiMLogin().load(context, screen(), "Done", mobile, Md5.md5(password), "android");
		MAccount account = (MAccount) waitFor().build;
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("verify", account.verify).commit();
	}

	private STopic detail(String id) throws Exception {
		ApisFactory.getApiSTopicDetail().load(context, screen(), "Done", id);
		return (STopic) waitFor().build;
	}

	private String addTopic(String title) throws Exception {
		ApisFactory.getApiSAddTopic().load(context, screen(), "Done", "400", title, "正文", "", "任丘", "");
		assertEquals(0, waitFor().son.getError());
		return ((MRet) screen.build).msg;
	}

	@Test
	public void topicAddedIsListedAndCountsItsComment() throws Exception {
		signIn("13800000001", "123456");
		ApisFactory.getApiSAddTopic().load(context, screen(), "Done", "400", "", "", "", "", "");
		assertNotEquals("an empty post is refused", 0, waitFor().son.getError());
		String id = addTopic("周末约球");

		signIn("13800000002", "654321");
		ApisFactory.getApiSAddTopicComment().load(context, screen(), "Done", id, "算我一个", "", "");
		assertEquals(0, waitFor().son.getError());

		ApisFactory.getApiSTopicList().load(context, screen(), "Done", "400", 1d, "");
		STopic first = ((STopicList) waitFor().build).list.get(0);
		assertEquals(id, first.id);
		assertEquals("周末约球", first.title);
		assertEquals(1, first.commentCnt.intValue());
		assertEquals("1", first.lz.id);
	}

	@Test
	public void praiseThenUnpraise() throws Exception {
		signIn("13800000001", "123456");
		String id = addTopic("praise me");
		signIn("13800000002", "654321");

		ApisFactory.getApiSEditTopicPraise().load(context, screen(), "Done", id, 1d);
		assertEquals(0, waitFor().son.getError());
		STopic praised = detail(id);
		assertEquals(1, praised.praiseCnt.intValue());
		assertEquals(1, praised.isPraised.intValue());
		assertEquals("2", praised.praiseList.get(0).id);

		ApisFactory.getApiSEditTopicPraise().load(context, screen(), "Done", id, 2d);
		assertEquals(0, waitFor().son.getError());
		STopic unpraised = detail(id);
		assertEquals(0, unpraised.praiseCnt.intValue());
		assertEquals(0, unpraised.isPraised.intValue());
	}

	@Test
	public void deletingAnotherUsersTopicIsRefused() throws Exception {
		signIn("13800000001", "123456");
		String id = addTopic("mine");
		signIn("13800000002", "654321");

		ApisFactory.getApiSDelTopic().load(context, screen(), "Done", id);
		assertNotEquals(0, waitFor().son.getError());
		assertEquals("mine", detail(id).title);

		signIn("13800000001", "123456");
		ApisFactory.getApiSDelTopic().load(context, screen(), "Done", id);
		assertEquals(0, waitFor().son.getError());
		ApisFactory.getApiSTopicDetail().load(context, screen(), "Done", id);
		assertNotEquals("gone once its writer deletes it", 0, waitFor().son.getError());
	}
}
