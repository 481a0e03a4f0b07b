/*
 * Robolectric tests that drive the forum screens against the served data. One goes from the home
 * screen's 同城圈 tab to its topic list and then to the featured-topic list. The other goes from the
 * wisdom-city page to a group's boards and then to one board's paged topics. Each later activity
 * is started from the intent the previous click issued, through Social.started and WmRun.start, so
 * every step depends on the click before it. The tab helper searches the whole window for a radio
 * button by its label.
 */
package com.daltetia.psocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.huitongcheng.frg.FrgTcy;
import com.daltetia.huitongcheng.frg.FrgWisdomCity;
import com.daltetia.psocial.fragment.FrgPubTieZiList;
import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.psocial.frg.FrgLuntan;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;

/** Topic lists by board, by group, featured and by label, paged. */
@RunWith(RobolectricTestRunner.class)
public class TopicListsTest {

	@Test
	public void cityCircleTabListsBoardTopicsAndFeatured() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		Activity home = Social.open(IndexAct.class, FrgCxHome.class);
		WmRun.click(tab(home.getWindow().getDecorView(), "同城圈"));
		// The tab's list is not found by view id. It is read from the receiver of the first handle
		// registered under "FrgTcy", so it is fetched only after the tab click.
		ListView list = ((FrgTcy) Frame.HANDLES.get("FrgTcy").get(0).getReceiver()).mMPageListView;
		Social.rows(list, 1);
		assertTrue(Social.texts(Social.row(list, 1)).contains("周末去白洋淀"));
		// Polls until the list's texts include the featured count, written exactly as here with
		// two spaces and full-width brackets.
		WmRun.until(() -> Social.texts(list).contains("论坛精华帖  （1）"));
		WmRun.click(home.findViewById(com.daltetia.huitongcheng.R.id.mLinearLayout_jinhuatie));
		Activity featured = WmRun.start(Social.started(FrgPubTieZiList.class));
		ListView hot = (ListView) featured.findViewById(R.id.mMPageListView);
		Social.rows(hot, 1);
		// Skipping the header views makes index getHeaderViewsCount() the first topic row, however
		// many headers the featured list adds.
		assertTrue(Social.texts(Social.row(hot, hot.getHeaderViewsCount())).contains("周末去白洋淀"));
	}

	@Test
	public void wisdomCityGroupOpensBoardsAndTheirTopics() throws Exception {
		Social.serve();
		Activity city = Social.open(TitleAct.class, FrgWisdomCity.class);
		WmRun.click(city.findViewById(com.daltetia.huitongcheng.R.id.clktv_esjy));
		Activity boards = WmRun.start(Social.started(FrgLuntan.class));
		ListView list = (ListView) boards.findViewById(R.id.mListView);
		Social.rows(list, 1);
		View board = Social.row(list, 1);
		assertTrue(Social.texts(board).contains("闲置转让"));
		WmRun.click(board);
		// Twelve more topics in the board: the list shows ten, then the next page as it scrolls to the end.
		for (int i = 0; i < 12; i++) {
			// The topics go into the held data after the board is tapped but before its topic list
			// is started, so the list's first request already sees them.
			server.ForumHeld.addTopic("101", "转让" + i);
		}
		Activity topics = WmRun.start(Social.started(FrgTieZiList.class));
		ListView rows = (ListView) topics.findViewById(R.id.mMPageListView);
		Social.rows(rows, 10);
		// Selecting the last adapter position stands in for scrolling to the end. The second page
		// is then expected, for thirteen rows in all.
		rows.setSelection(rows.getAdapter().getCount() - 1);
		Social.rows(rows, 13);
	}

	/**
	 * Depth-first search from v. Returns the first RadioButton whose text equals title, or null
	 * when none matches.
	 */
	private static RadioButton tab(View v, String title) {
		if (v instanceof RadioButton && title.equals(((TextView) v).getText().toString())) {
			return (RadioButton) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				RadioButton b = tab(((ViewGroup) v).getChildAt(i), title);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
