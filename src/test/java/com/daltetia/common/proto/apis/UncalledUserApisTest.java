/*
 * Calls user-side requests against the local test server after signing account 13800000001 in
 * before each test, so every request runs with that account's saved verify. Each test makes a
 * Screen per request, awaits it, and checks error codes, exact messages or the lists returned. The
 * counts, ids and titles asserted are the answers the server must give for these inputs, some of
 * them only after an earlier request in the same test has changed its state.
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
import com.daltetia.common.proto.SForumCategoryList;
import com.daltetia.common.proto.SLabelList;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.SUserList;
import com.daltetia.fx.proto.MActList;
import com.daltetia.fx.proto.MSellerList;
import com.daltetia.fx.proto.apis.ApiMLotteryUserInfo;
import com.daltetia.fx.proto.apis.ApiMUpdateUserFxInfo;
import com.daltetia.htc.proto.HtcHouseKeepList;
import com.daltetia.htc.proto.HtcNewsList;
import com.daltetia.htc.proto.apis.ApiHtcHouseKeepList;
import com.daltetia.htc.proto.apis.ApiHtcNewsList;

/** The user-side requests no screen makes: labels and boards, friends, promoter, prize delivery, topics, city news. */
@RunWith(RobolectricTestRunner.class)
public class UncalledUserApisTest {

	private Context context;

	@Before
	public void signIn() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		context = RuntimeEnvironment.getApplication();
		// Sign-in sends a login request, so it must come after server.uri is set.
		Screen.signIn(context, "13800000001", "123456");
	}

	@Test
	public void labelAddedToBoardAndCircleBackgroundSet() throws Exception {
		Screen boards = new Screen();
		new ApiSForumCategoryList().load(context, boards, "Reply");
		// With no argument three boards come back; with id 99 the request fails.
		assertEquals(3, ((SForumCategoryList) boards.await().build).list.size());
		Screen unknown = new Screen();
		new ApiSForumCategoryList().load(context, unknown, "Reply", "99");
		assertNotEquals(0, unknown.await().son.getError());

		Screen twice = new Screen();
		new ApiSAddLabel().load(context, twice, "Reply", "家常菜");
		// Adding a label that already exists gives exactly this message; the new label sent with
		// two more fields and 400 is accepted.
		assertEquals("话题已存在", twice.await().son.getMsg());
		Screen add = new Screen();
		new ApiSAddLabel().load(context, add, "Reply", "周末遛娃", "带娃去哪", "400");
		assertEquals(0, add.await().son.getError());
		Screen hot = new Screen();
		// Searching 400 for 周末 must report a total of 2, with the label just added listed second.
		new ApiSHotLabelList().load(context, hot, "Reply", "400", "周末");
		SLabelList labels = (SLabelList) hot.await().build;
		assertEquals(2, labels.total.intValue());
		assertEquals("周末去哪儿", labels.list.get(0).title);
		assertEquals("周末遛娃", labels.list.get(1).title);

		Screen bg = new Screen();
		// The background URL set here must come back as circleBg on user 1, the account signed in
		// during setup.
		new ApiSUpdateCircleBg().load(context, bg, "Reply", "http://127.0.0.1/img/bg1.png");
		assertEquals(0, bg.await().son.getError());
		Screen me = new Screen();
		ApisFactory.getApiSGetUserInfo().load(context, me, "Reply", "1");
		assertEquals("http://127.0.0.1/img/bg1.png", ((SUser) me.await().build).circleBg);
	}

	@Test
	public void promoterBoundAndPrizeAddressGiven() throws Exception {
		Screen cycle = new Screen();
		new ApiMUpdateUserFxInfo().load(context, cycle, "Reply", 1D, "1", "2");
		// The same request with 1D, "1" and "2" must fail at first and succeed after the 2D
		// request for "2", so the 2D call changes what the server accepts.
		assertNotEquals(0, cycle.await().son.getError());
		Screen unbind = new Screen();
		new ApiMUpdateUserFxInfo().load(context, unbind, "Reply", 2D, "2", "");
		assertEquals(0, unbind.await().son.getError());
		Screen bind = new Screen();
		new ApiMUpdateUserFxInfo().load(context, bind, "Reply", 1D, "1", "2");
		assertEquals(0, bind.await().son.getError());
		Screen level = new Screen();
		com.daltetia.fx.proto.ApisFactory.getApiMUserLevelList().load(context, level, "Reply", "1");
		// User 1's list must then show 小红 as superior and a junior count of 0.
		MSellerList team = (MSellerList) level.await().build;
		assertEquals("小红", team.superior.nickName);
		assertEquals(0, team.junior.intValue());

		Screen unknown = new Screen();
		new ApiMLotteryUserInfo().load(context, unknown, "Reply", "99", "小明", "13800000001", "会战道2号");
		// Record 99 gives the exact missing-record message, phone 123 is refused, and record 1
		// with an eleven-digit mobile is accepted.
		assertEquals("中奖记录不存在", unknown.await().son.getMsg());
		Screen badPhone = new Screen();
		new ApiMLotteryUserInfo().load(context, badPhone, "Reply", "1", "小明", "123", "会战道2号");
		assertNotEquals(0, badPhone.await().son.getError());
		Screen ok = new Screen();
		new ApiMLotteryUserInfo().load(context, ok, "Reply", "1", "小明", "13800000001", "会战道2号");
		assertEquals(0, ok.await().son.getError());
	}

	@Test
	public void topicsAndCityNewsListed() throws Exception {
		Screen topics = new Screen();
		com.daltetia.fx.proto.ApisFactory.getApiMTopicCateList().load(context, topics, "Reply", 2D);
		// Asked with 2D, the list must hold a single act titled 会员专享.
		MActList acts = (MActList) topics.await().build;
		assertEquals(1, acts.list.size());
		assertEquals("会员专享", acts.list.get(0).title);

		Screen news = new Screen();
		new ApiHtcNewsList().load(context, news, "Reply", 1D);
		assertEquals("城区道路施工公告", ((HtcNewsList) news.await().build).news.get(0).title);
		Screen near = new Screen();
		new ApiHtcHouseKeepList().load(context, near, "Reply", "38.30", "116.83");
		// Coordinates go as strings; two entries must come back, the first named 沧州搬家.
		HtcHouseKeepList keeps = (HtcHouseKeepList) near.await().build;
		assertEquals("沧州搬家", keeps.list.get(0).name);
		assertEquals(2, keeps.list.size());
	}

	@Test
	public void followedUserListedAsFriendAndUsersFetchedById() throws Exception {
		Screen follow = new Screen();
		new ApiSEditFriend().load(context, follow, "Reply", 1.0, "2");
		// After following user 2 with 1.0, the friend list must hold user 2 alone.
		assertEquals(0, follow.await().son.getError());
		Screen friends = new Screen();
		new ApiSMyFriends().load(context, friends, "Reply", 1.0);
		SUserList list = (SUserList) friends.await().build;
		assertEquals(1, list.list.size());
		assertEquals("2", list.list.get(0).id);

		Screen both = new Screen();
		// Ids go comma-joined; one unknown id among them fails the whole request.
		new ApiSGetUserInfos().load(context, both, "Reply", "1,2");
		assertEquals(2, ((SUserList) both.await().build).list.size());
		Screen unknown = new Screen();
		new ApiSGetUserInfos().load(context, unknown, "Reply", "1,99");
		assertNotEquals(0, unknown.await().son.getError());
	}
}
