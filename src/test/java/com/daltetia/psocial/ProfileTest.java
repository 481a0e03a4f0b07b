package com.daltetia.psocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.psocial.fragment.FrageRenZiLiao;
import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.NoTitleAct;

/** A person's page, opened from a topic's avatar: their circle entries the reader may see, follow and unfollow. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	/** The page of the writer of the first topic of the board, opened by a tap on the avatar. */
	private static Activity writerOf(String cateCode) throws Exception {
		Activity board = Social.open(NoTitleAct.class, FrgTieZiList.class, "cateCode", cateCode);
		ListView list = (ListView) board.findViewById(R.id.mMPageListView);
		Social.rows(list, 1);
		WmRun.click(Social.row(list, 1).findViewById(R.id.mMImageView));
		return WmRun.start(Social.started(FrageRenZiLiao.class));
	}

	@Test
	public void followAndUnfollow() throws Exception {
		Social.serve();
		Social.signIn("13800000002", "654321");
		Activity page = writerOf("2");
		ListView entries = (ListView) page.findViewById(R.id.mMPageListView);
		// User 1's entry for those user 1 follows, user 2 among them.
		Social.rows(entries, 1);
		assertTrue(Social.texts(Social.row(entries, 0)).contains("小明"));
		assertTrue(Social.texts(Social.row(entries, 1)).contains("新开的面馆不错"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.mLinearLayout_bottom).getVisibility());
		View follow = page.findViewById(R.id.mTextView_guanzhu);
		WmRun.click(follow);
		WmRun.until(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(server.Main.data.user("2").focus.contains("1"));
		WmRun.click(follow);
		WmRun.until(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(server.Main.data.user("2").focus.contains("1"));
	}

	@Test
	public void ownPageOffersNoFollow() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		Activity page = writerOf("2");
		Social.rows((ListView) page.findViewById(R.id.mMPageListView), 1);
		assertEquals(View.GONE, page.findViewById(R.id.mLinearLayout_bottom).getVisibility());
	}

	@Test
	public void signedOutFollowRefused() throws Exception {
		Social.serve();
		Activity page = writerOf("2");
		ListView entries = (ListView) page.findViewById(R.id.mMPageListView);
		// Signed out, only entries for everyone show: user 1 has none.
		Social.rows(entries, 0);
		WmRun.click(page.findViewById(R.id.mTextView_guanzhu));
		WmRun.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
	}
}
