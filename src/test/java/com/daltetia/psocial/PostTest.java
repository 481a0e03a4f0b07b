/*
 * Covers writing in the forum against a seeded test server. It writes a topic with a label, a
 * place from the nearby search and a photo from the picker, and a topic refused while empty, then
 * published with a newly added label. It also writes a floor under an existing topic and a circle
 * entry that only its writer may see. Most tests first run LocService until it sets a latitude, so
 * the place search has a position to sort by. The Media provider feeds the photo picker one
 * generated image file. Results are checked on the screens and in ForumHeld's held posts.
 */
package com.daltetia.psocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.psocial.fragment.FraAddressChoose;
import com.daltetia.psocial.fragment.FraFaBu;
import com.daltetia.psocial.fragment.FraPengYouQuan;
import com.daltetia.psocial.fragment.FraQuanXianSet;
import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.frg.FrgSearchHuati;
import com.daltetia.psocial.service.LocService;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.ForumHeld;

/** Writing a topic (photo, label, place), a floor on a topic and a circle entry (who may see it). */
@RunWith(RobolectricTestRunner.class)
public class PostTest {

	/** The board's list, and the post screen its publish button opens. */
	private static Activity[] boardAndPost(String cateCode) throws Exception {
		// Waits for the board's first row before tapping publish, so the tap happens on a loaded
		// board.
		Activity board = Social.open(NoTitleAct.class, FrgTieZiList.class, "cateCode", cateCode);
		Social.rows((ListView) board.findViewById(R.id.mMPageListView), 1);
		WmRun.click(board.findViewById(R.id.mButton_right));
		return new Activity[] { board, WmRun.start(Social.started(FraFaBu.class)) };
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void topicWithPhotoLabelAndPlace() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		// Zeroing the latitude and waiting until LocService sets it makes sure the location has
		// been freshly fixed before the post screen opens.
		F.latitude = 0.0;
		Robolectric.buildService(LocService.class).create();
		WmRun.until(() -> F.latitude != 0.0);
		Activity[] screens = boardAndPost("400");
		final Activity post = screens[1];
		// The label grid fills asynchronously; the test waits for this label before checking it.
		WmRun.until(() -> Social.texts(post.findViewById(R.id.mFixGridLayout_2)).contains("#周末去哪儿"));
		type(post, R.id.mEditText_title, "周末骑行");
		type(post, R.id.mEditText, "沿着大堤骑一圈");
		WmRun.click(findCheck(post.findViewById(R.id.mFixGridLayout_2), "#周末去哪儿"));
		// Checking a label copies its text into the chosen-label line.
		assertEquals("#周末去哪儿", ((TextView) post.findViewById(R.id.mTextView_canyuhuati_2)).getText().toString());

		// The place: the nearby list of the place search, the nearest first.
		WmRun.click(post.findViewById(R.id.mLinearLayout_address));
		Activity places = WmRun.start(Social.started(FraAddressChoose.class));
		ListView list = (ListView) places.findViewById(R.id.mListView);
		Social.rows(list, 2);
		WmRun.click(Social.row(list, 0));
		assertTrue(places.isFinishing());
		// The chosen place is shown as city and place name joined by "●".
		assertEquals("任丘●任丘汽车站", ((TextView) post.findViewById(R.id.mTextView_address)).getText().toString());

		// A photo from the picker.
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ride.png");
		FileOutputStream out = new FileOutputStream(photo);
		// A small 40x30 PNG written to the cache gives the picker a real file to load.
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		Media.path = photo.getAbsolutePath();
		// Registering Media under the MediaStore authority makes the picker's image query return
		// only that file.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		WmRun.click(post.findViewById(2));
		// The photo button starts the picker for a result, hosting MultiplePhotoSelect by its
		// class name in an extra.
		ShadowActivity.IntentForResult asked = shadowOf(post).getNextStartedActivityForResult();
		assertEquals(MultiplePhotoSelect.class.getName(), asked.intent.getStringExtra(com.mdx.framework.utility.Helper.FRAGMENT));
		Activity picker = WmRun.start(asked.intent);
		GridView grid = (GridView) find(picker.getWindow().getDecorView(), GridView.class);
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		WmRun.click(find(picker.getWindow().getDecorView(), android.widget.Button.class));
		// The picker's result code and intent are handed back to the post screen by hand, as a
		// finished activity would return them.
		shadowOf(post).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

		WmRun.click(post.findViewById(R.id.mButton_right));
		WmRun.until(() -> post.isFinishing());
		server.Data data = server.Main.data;
		String id = ForumHeld.last(1).id;
		assertEquals("周末骑行", ForumHeld.post(id).title);
		assertEquals("1", ForumHeld.post(id).labelId);
		assertEquals("任丘●任丘汽车站", ForumHeld.post(id).address);
		// The post's images are held as a comma-separated list; one photo gives one element, which
		// must name an uploaded file.
		assertEquals(1, ForumHeld.post(id).imgs.split(",").length);
		assertTrue(data.files.containsKey(ForumHeld.post(id).imgs.split(",")[0]));
		// The board's list is reloaded with the new topic first.
		ListView rows = (ListView) screens[0].findViewById(R.id.mMPageListView);
		// Row 1 is checked, the same index the other list checks in these tests use for the first
		// topic.
		WmRun.until(() -> Social.texts(Social.row(rows, 1)).contains("周末骑行"));
	}

	@Test
	public void placeWithoutBracketChosen() throws Exception {
		Social.serve();
		// This place is added with a name that has no bracket part, as the test's name says.
		ForumHeld.addPlace("任丘图书馆", "会战道8号", "任丘", 38.7002, 116.0902);
		Activity[] screens = postAndPlaces();
		ListView list = (ListView) screens[1].findViewById(R.id.mListView);
		// The seeded nearby list had two places; the one added here makes three and, being
		// nearest, comes first.
		Social.rows(list, 3);
		View row = Social.row(list, 0);
		assertTrue(Social.texts(row).contains("任丘图书馆"));
		WmRun.click(row);
		assertEquals("任丘●任丘图书馆", ((TextView) screens[0].findViewById(R.id.mTextView_address)).getText().toString());
	}

	/** Signed in where the location stand-in puts the user, the post screen and the place list it opens. */
	private static Activity[] postAndPlaces() throws Exception {
		Social.signIn("13800000001", "123456");
		F.latitude = 0.0;
		Robolectric.buildService(LocService.class).create();
		WmRun.until(() -> F.latitude != 0.0);
		Activity post = boardAndPost("400")[1];
		WmRun.click(post.findViewById(R.id.mLinearLayout_address));
		// Returns the post screen and the place list screen its address row opened.
		return new Activity[] { post, WmRun.start(Social.started(FraAddressChoose.class)) };
	}

	@Test
	public void placesLoadTheirNextPageAtTheEndOfTheList() throws Exception {
		Social.serve();
		for (int i = 0; i < 25; i++) {
			ForumHeld.addPlace("商铺" + i, "会战道" + i + "号", "任丘", 38.701, 116.091);
		}
		ListView list = (ListView) postAndPlaces()[1].findViewById(R.id.mListView);
		Social.rows(list, 20);
		AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
		// First visible 12 plus 8 visible equals the 20 total, so the list reports being scrolled
		// to its end.
		scroll.onScroll(list, 12, 8, 20);
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The idle state then loads the next page: 25 added plus 2 seeded places make 27 rows.
		Social.rows(list, 27);
	}

	@Test
	public void emptyTopicRefusedNewLabelAdded() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		final Activity post = boardAndPost("400")[1];
		// The label grid is ready once it holds two children; the second child opens the label
		// search.
		WmRun.until(() -> post.findViewById(R.id.mFixGridLayout_2) != null && ((android.view.ViewGroup) post.findViewById(R.id.mFixGridLayout_2)).getChildCount() == 2);
		String last = ForumHeld.last(1).id;
		WmRun.click(post.findViewById(R.id.mButton_right));
		assertEquals("请输入标题、内容或图片", ShadowToast.getTextOfLatestToast());
		WmRun.settle();
		// Empty title, content and images are refused locally, so no new post reaches the server.
		assertEquals(last, ForumHeld.last(1).id);

		// A label not yet there, added from the label search.
		android.view.ViewGroup labels = (android.view.ViewGroup) post.findViewById(R.id.mFixGridLayout_2);
		WmRun.click(labels.getChildAt(1).findViewById(R.id.mLinearLayout));
		Activity search = WmRun.start(Social.started(FrgSearchHuati.class));
		type(search, R.id.mEditText, "夜跑");
		WmRun.click(search.findViewById(R.id.mTextView_search));
		WmRun.until(() -> search.findViewById(R.id.mTextView_add).getVisibility() == View.VISIBLE);
		WmRun.click(search.findViewById(R.id.mTextView_add));
		WmRun.until(() -> search.isFinishing());
		// The added label is placed in the grid, which grows from 2 to 3 children.
		WmRun.until(() -> labels.getChildCount() == 3);
		WmRun.click(findCheck(labels, "#夜跑"));
		type(post, R.id.mEditText, "今晚八点");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		WmRun.click(post.findViewById(R.id.mButton_right));
		WmRun.until(() -> post.isFinishing());
		assertEquals("今晚八点", ForumHeld.last(1).content);
		assertEquals("夜跑", ForumHeld.labelTitle(ForumHeld.last(1).labelId));
	}

	@Test
	public void floorOnTopic() throws Exception {
		Social.serve();
		Social.signIn("13800000002", "654321");
		// Opens topic "1" directly, with extras naming the list it came from and its position
		// there.
		Activity detail = Social.open(NoTitleAct.class, FrgTieziDetail.class, "mid", "1", "from", "FrgTieZiList", "position", 0);
		ListView floors = (ListView) detail.findViewById(R.id.mMPageListView);
		Social.rows(floors, 1);
		WmRun.click(detail.findViewById(R.id.mButton_right));
		final Activity post = WmRun.start(Social.started(FraFaBu.class));
		assertEquals("评论", ((TextView) post.findViewById(R.id.mTextView_title)).getText().toString());
		WmRun.click(post.findViewById(R.id.mButton_right));
		// The floor screen asks only for content or images, since a floor has no title.
		assertEquals("请输入内容或图片", ShadowToast.getTextOfLatestToast());
		type(post, R.id.mEditText, "我也去");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		WmRun.click(post.findViewById(R.id.mButton_right));
		WmRun.until(() -> post.isFinishing());
		assertEquals("我也去", ForumHeld.last(2).content);
		// The new floor is stored with the topic's id as its parent.
		assertEquals("1", ForumHeld.last(2).parentId);
		// The topic's comment count in its first row rises to 2.
		WmRun.until(() -> "2".equals(((TextView) Social.row(floors, 0).findViewById(R.id.mTextView_pinglun)).getText().toString()));
		// Scrolled to its end, the open topic shows the new floor after the one it had.
		floors.setSelection(1);
		Social.rows(floors, 2);
		assertTrue(Social.texts(Social.row(floors, 2)).contains("我也去"));
	}

	@Test
	public void circleEntrySeenOnlyByItsWriter() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		F.position = 0;
		Activity circle = Social.open(NoTitleAct.class, FraPengYouQuan.class);
		ListView entries = (ListView) circle.findViewById(R.id.mMPageListView);
		Social.rows(entries, 2);
		WmRun.click(circle.findViewById(R.id.mButton_right));
		// A controller is kept so the post screen can be paused and resumed after the permission
		// screen closes.
		ActivityController<NoTitleAct> postScreen = Robolectric.buildActivity(NoTitleAct.class, Social.started(FraFaBu.class)).setup().visible();
		final Activity post = postScreen.get();
		WmRun.click(post.findViewById(R.id.mLinearLayout_set));
		Activity who = WmRun.start(Social.started(FraQuanXianSet.class));
		ListView choices = (ListView) who.findViewById(R.id.mListView);
		// The third choice is taken through the list's item-click path.
		choices.performItemClick(Social.row(choices, 2), 2, 2);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		who.finish();
		// The post screen is paused and resumed by hand, and its label must then show the chosen
		// visibility.
		postScreen.pause().resume();
		assertEquals("仅自己可见", ((TextView) post.findViewById(R.id.mTextView_data)).getText().toString());
		type(post, R.id.mEditText, "只给自己看");
		WmRun.click(post.findViewById(R.id.mButton_right));
		WmRun.until(() -> post.isFinishing());
		assertEquals("只给自己看", ForumHeld.last(3).content);
		// The visibility choice is stored on the entry as 3.
		assertEquals(3, ForumHeld.last(3).right);
		// The circle's list grows to three rows once the new entry is published.
		Social.rows(entries, 3);
		F.position = 0;
	}

	@Test
	public void signedOutBoardOffersNoPost() throws Exception {
		Social.serve();
		Activity board = Social.open(NoTitleAct.class, FrgTieZiList.class, "cateCode", "400");
		Social.rows((ListView) board.findViewById(R.id.mMPageListView), 1);
		WmRun.click(board.findViewById(R.id.mButton_right));
		// Signed out, the publish button starts no screen.
		assertNull(WmRun.started());
	}

	/** The device's pictures: the one photo taken for the test. */
	public static class Media extends ContentProvider {
		/**
		 * Must be set before the picker queries; the provider only reads it.
		 */
		static String path;

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			c.addRow(new Object[] { path });
			return c;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private static CheckBox findCheck(View v, String text) {
		// Searches depth first and returns the first CheckBox whose text equals the given text
		// exactly, or null if none matches.
		if (v instanceof CheckBox && text.equals(((CheckBox) v).getText().toString())) {
			return (CheckBox) v;
		}
		if (v instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				CheckBox c = findCheck(((android.view.ViewGroup) v).getChildAt(i), text);
				if (c != null) {
					return c;
				}
			}
		}
		return null;
	}

	private static View find(View v, Class<?> kind) {
		// Returns the view itself if it is of the given class; otherwise searches its children
		// depth first in child order. Returns null if none is found.
		if (kind.isInstance(v)) {
			return v;
		}
		if (v instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				View c = find(((android.view.ViewGroup) v).getChildAt(i), kind);
				if (c != null) {
					return c;
				}
			}
		}
		return null;
	}
}
