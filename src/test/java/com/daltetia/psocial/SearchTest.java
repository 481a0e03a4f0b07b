/*
 * Tests the keyword search reached from board 400's top bar. Search results come in two kinds,
 * labels and posts, chosen by the tab buttons. The heading text reports which list is showing and
 * how many matches it holds, so most waits watch that heading. Each result row opens its own
 * screen, and a searched keyword is kept and shown in the history on the next opening.
 */
package com.daltetia.psocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.fragment.FrgZhuantiTieZiList;
import com.daltetia.psocial.frg.FrgSearchAll;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.NoTitleAct;

/** Searching a board's topics and labels by keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	private static Activity search() throws Exception {
		Activity board = Social.open(NoTitleAct.class, FrgTieZiList.class, "cateCode", "400");
		// Waits for the board's first row before tapping, so the board has finished loading.
		Social.rows((ListView) board.findViewById(R.id.mMPageListView), 1);
		WmRun.click(board.findViewById(R.id.mButton_right2));
		return WmRun.start(Social.started(FrgSearchAll.class));
	}

	private static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.mTextView_name)).getText().toString();
	}

	@Test
	public void labelsThenTopicsByKeyword() throws Exception {
		Social.serve();
		final Activity search = search();
		ListView list = (ListView) search.findViewById(R.id.mMPageListView);
		Social.rows(list, 1);
		// Before any keyword, the label tab shows its default list under this heading.
		assertEquals("热门话题", title(search));
		((EditText) search.findViewById(R.id.mEditText)).setText("周末");
		WmRun.click(search.findViewById(R.id.mTextView_search));
		// The search runs on the server; the heading changes to the match count for the keyword
		// once the reply arrives.
		WmRun.until(() -> "共有1个\"周末\"相关话题".equals(title(search)));
		View label = Social.row(list, 1);
		assertTrue(Social.texts(label).contains("#周末去哪儿"));
		WmRun.click(label);
		Activity byLabel = WmRun.start(Social.started(FrgZhuantiTieZiList.class));
		ListView topics = (ListView) byLabel.findViewById(R.id.mMPageListView);
		Social.rows(topics, 1);
		// Rows are read past the topic list's header views, so the first topic row is checked
		// whatever the header count is.
		assertTrue(Social.texts(Social.row(topics, topics.getHeaderViewsCount())).contains("周末去白洋淀"));

		// The posts tab, the same keyword.
		WmRun.click(search.findViewById(R.id.mRadioButton_tiezi));
		WmRun.until(() -> "共有1个\"周末\"相关帖子".equals(title(search)));
		View post = Social.row(list, 1);
		assertTrue(Social.texts(post).contains("周末去白洋淀"));
		WmRun.click(post);
		// Tapping the post starts the detail for topic 1, passed as the "mid" extra.
		assertEquals("1", Social.started(FrgTieziDetail.class).getStringExtra("mid"));
		// The keyword is kept in the history the search shows when opened again.
		Activity again = WmRun.start(search.getIntent());
		assertEquals(View.VISIBLE, again.findViewById(R.id.mLinearLayout_hist).getVisibility());
		assertTrue(Social.texts(again.findViewById(R.id.mLinearLayout_hist)).contains("周末"));
	}

	@Test
	public void nothingFoundSaysSo() throws Exception {
		Social.serve();
		final Activity search = search();
		((RadioButton) search.findViewById(R.id.mRadioButton_tiezi)).setChecked(true);
		WmRun.until(() -> "精品帖子".equals(title(search)));
		Social.rows((ListView) search.findViewById(R.id.mMPageListView), 1);
		// While results show, the empty-view text stays hidden.
		assertEquals(View.GONE, search.findViewById(R.id.mTextView_empty).getVisibility());
		((EditText) search.findViewById(R.id.mEditText)).setText("滑雪");
		WmRun.click(search.findViewById(R.id.mTextView_search));
		WmRun.until(() -> search.findViewById(R.id.mTextView_empty).getVisibility() == View.VISIBLE);
		// After the search, the adapter holds a single item that is not a result row.
		assertEquals(0, ((ListView) search.findViewById(R.id.mMPageListView)).getAdapter().getCount() - 1);
	}
}
