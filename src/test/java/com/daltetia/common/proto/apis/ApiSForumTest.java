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
import com.daltetia.common.proto.STopicList;

@RunWith(RobolectricTestRunner.class)
public class ApiSForumTest {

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

	private STopic detail(String id) throws Exception {
		ApisFactory.getApiSTopicDetail().load(context, screen(), "Reply", id);
		return (STopic) screen.await().build;
	}

	private String addTopic(String title) throws Exception {
		ApisFactory.getApiSAddTopic().load(context, screen(), "Reply", "400", title, "正文", "", "任丘", "");
		assertEquals(0, screen.await().son.getError());
		return ((MRet) screen.build).msg;
	}

	@Test
	public void topicAddedIsListedAndCountsItsComment() throws Exception {
		Screen.signIn(context, "13800000001", "123456");
		ApisFactory.getApiSAddTopic().load(context, screen(), "Reply", "400", "", "", "", "", "");
		assertNotEquals("an empty post is refused", 0, screen.await().son.getError());
		String id = addTopic("周末约球");

		Screen.signIn(context, "13800000002", "654321");
		ApisFactory.getApiSAddTopicComment().load(context, screen(), "Reply", id, "算我一个", "", "");
		assertEquals(0, screen.await().son.getError());

		ApisFactory.getApiSTopicList().load(context, screen(), "Reply", "400", 1d, "");
		STopic first = ((STopicList) screen.await().build).list.get(0);
		assertEquals(id, first.id);
		assertEquals("周末约球", first.title);
		assertEquals(1, first.commentCnt.intValue());
		assertEquals("1", first.lz.id);
	}

	@Test
	public void praiseThenUnpraise() throws Exception {
		Screen.signIn(context, "13800000001", "123456");
		String id = addTopic("praise me");
		Screen.signIn(context, "13800000002", "654321");

		ApisFactory.getApiSEditTopicPraise().load(context, screen(), "Reply", id, 1d);
		assertEquals(0, screen.await().son.getError());
		STopic praised = detail(id);
		assertEquals(1, praised.praiseCnt.intValue());
		assertEquals(1, praised.isPraised.intValue());
		assertEquals("2", praised.praiseList.get(0).id);

		ApisFactory.getApiSEditTopicPraise().load(context, screen(), "Reply", id, 2d);
		assertEquals(0, screen.await().son.getError());
		STopic unpraised = detail(id);
		assertEquals(0, unpraised.praiseCnt.intValue());
		assertEquals(0, unpraised.isPraised.intValue());
	}

	@Test
	public void deletingAnotherUsersTopicIsRefused() throws Exception {
		Screen.signIn(context, "13800000001", "123456");
		String id = addTopic("mine");
		Screen.signIn(context, "13800000002", "654321");

		ApisFactory.getApiSDelTopic().load(context, screen(), "Reply", id);
		assertNotEquals(0, screen.await().son.getError());
		assertEquals("mine", detail(id).title);

		Screen.signIn(context, "13800000001", "123456");
		ApisFactory.getApiSDelTopic().load(context, screen(), "Reply", id);
		assertEquals(0, screen.await().son.getError());
		ApisFactory.getApiSTopicDetail().load(context, screen(), "Reply", id);
		assertNotEquals("gone once its writer deletes it", 0, screen.await().son.getError());
	}
}
