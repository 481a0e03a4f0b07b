/*
 * Drives the legal-advice screens in Robolectric against the data that AppRun.serve returns.
 * lawyers() reaches the lawyer list through the city tile, and a row there opens a lawyer's page,
 * whose consult button opens the consultation form. In the photo test, photoOnDevice saves one PNG
 * and registers the Media provider under the media store authority, so the multiple-photo picker
 * finds it. The picker's result is handed to the form by hand. The assertions then read what the
 * server recorded in data.consults and data.files. The refusal test signs in first; the signed-out
 * test does not, and expects a redirect to login.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgLawyerDetails;
import com.daltetia.huitongcheng.frg.FrgLegalAdvice;
import com.daltetia.huitongcheng.frg.FrgSubmitConsultation;
import com.daltetia.huitongcheng.item.FxMain41;
import com.daltetia.huitongcheng.view.FixGridLayout;
import com.daltetia.psocial.Social;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.utility.Helper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Legal advice, from the wisdom city tile: the lawyers, a lawyer's page and a consultation with a photo. */
@RunWith(RobolectricTestRunner.class)
public class LegalAdviceTest {

	@Test
	public void consultationWithPhotoReachesTheLawyer() throws Exception {
		// Keeps the server's data so the consult sent later can be inspected.
		server.Data data = AppRun.serve();
		WmRun.signIn("13800000001", "123456");
		// The image must be in place before the picker opens, since the picker finds its images
		// through the media store.
		photoOnDevice();
		ListView list = (ListView) lawyers().findViewById(R.id.mMPageListView);
		// Row 0 holds the first pair of cards; tapping the first card's info area starts the
		// lawyer page, whose intent Social.started then finds.
		WmRun.click(Social.row(list, 0).findViewById(R.id.clklin_info));
		Activity lawyer = WmRun.start(Social.started(FrgLawyerDetails.class));
		// The name arrives asynchronously, so the count is read only once the page has loaded.
		WmRun.until(() -> "王律师".equals(WmRun.text(lawyer, R.id.tv_name)));
		assertEquals("咨询量：56", WmRun.text(lawyer, R.id.tv_consultCnt));
		WmRun.click(lawyer.findViewById(R.id.btn_zixun));
		// The form gets the lawyer's id as "mid"; the consult record later must carry the same
		// "1".
		Intent consultIntent = Social.started(FrgSubmitConsultation.class);
		assertEquals("1", consultIntent.getStringExtra("mid"));
		Activity consult = WmRun.start(consultIntent);
		// The view with id 1 is looked up directly, not through R.id; the next lines expect
		// tapping it to start the picker.
		WmRun.click(consult.findViewById(1));
		Intent pickIntent = Social.started(MultiplePhotoSelect.class);
		// A limit of 9 reappears as the denominator of the done label, 完成(1/9).
		assertEquals(9, pickIntent.getIntExtra("Max", 0));
		Activity picker = WmRun.start(pickIntent);
		List<View> views = new ArrayList<View>();
		// HomeTest.all collects every view of the given type under the decor view into views; the
		// first entry is taken as the image grid.
		HomeTest.all(picker.getWindow().getDecorView(), GridView.class, views);
		GridView grid = (GridView) views.get(0);
		// Selects position 0, the one row the Media provider returns.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		// views is not cleared, so Buttons are added after the GridView entries already in it;
		// index 1 is the first Button only when exactly one GridView was found.
		HomeTest.all(picker.getWindow().getDecorView(), Button.class, views);
		Button done = (Button) views.get(1);
		assertEquals("完成(1/9)", done.getText().toString());
		WmRun.click(done);
		assertTrue(picker.isFinishing());
		// Robolectric does not hand a finished activity's result to its caller, so the picker's
		// result code and intent are passed to the form explicitly.
		shadowOf(consult).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		// the photo, then the add button
		assertEquals(2, ((FixGridLayout) consult.findViewById(R.id.mFixGridLayout)).getChildCount());
		((EditText) consult.findViewById(R.id.et_content)).setText("合同违约怎么办");
		((EditText) consult.findViewById(R.id.et_phone)).setText("13900000000");
		WmRun.click(consult.findViewById(R.id.btn_tijiao));
		WmRun.until(() -> consult.isFinishing());
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		// The consult just sent is read as the last entry of the server's list.
		server.Data.Consult sent = data.consults.get(data.consults.size() - 1);
		assertEquals("1", sent.lawyerId);
		assertEquals("1", sent.userId);
		assertEquals("合同违约怎么办", sent.content);
		assertEquals("13900000000", sent.phone);
		// imgs keys into data.files; non-empty bytes show that the photo was uploaded with the
		// consult.
		assertTrue(data.files.get(sent.imgs).length > 0);
		// the lawyer's page, still open, shows the new count
		WmRun.until(() -> "咨询量：57".equals(WmRun.text(lawyer, R.id.tv_consultCnt)));
	}

	/**
	 * Tries an empty question, then an empty phone; each one must toast its own message, and
	 * nothing may reach the server.
	 */
	@Test
	public void emptyQuestionOrPhoneIsRefused() throws Exception {
		server.Data data = AppRun.serve();
		WmRun.signIn("13800000001", "123456");
		int before = data.consults.size();
		// Opens the form directly for lawyer "2", without going through the list.
		Activity consult = Social.open(TitleAct.class, FrgSubmitConsultation.class, "mid", "2");
		((EditText) consult.findViewById(R.id.et_phone)).setText("13900000000");
		WmRun.click(consult.findViewById(R.id.btn_tijiao));
		assertEquals("请输入咨询内容", ShadowToast.getTextOfLatestToast());
		((EditText) consult.findViewById(R.id.et_content)).setText("离婚财产怎么分");
		((EditText) consult.findViewById(R.id.et_phone)).setText("");
		WmRun.click(consult.findViewById(R.id.btn_tijiao));
		assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
		// Runs pending work, so that a late close or request would show up in the checks below.
		WmRun.settle();
		assertFalse(consult.isFinishing());
		assertEquals(before, data.consults.size());
	}

	/**
	 * No sign-in here, so any consult attempt must ask the user to sign in.
	 */
	@Test
	public void signedOutConsultAsksToSignIn() throws Exception {
		AppRun.serve();
		ListView list = (ListView) lawyers().findViewById(R.id.mMPageListView);
		// three lawyers, two to a row: the second row holds one card
		assertEquals(View.GONE, Social.row(list, 1).findViewById(R.id.clklin_info2).getVisibility());
		// Row 1 holds only the third lawyer, so its first card's consult button is the visible
		// one.
		WmRun.click(Social.row(list, 1).findViewById(R.id.btn_zixun));
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		Intent next = WmRun.started();
		assertEquals(FraLogin.class.getName(), next.getStringExtra(Helper.FRAGMENT));
		// The login intent must be the only start: after it is taken, none is left.
		assertNull(WmRun.started());
	}

	/** Puts one photo in the device's media store, where the picker looks. */
	private static void photoOnDevice() throws Exception {
		// A 40×30 PNG in the app cache gives the picker a real file to load.
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		FileOutputStream out = new FileOutputStream(f);
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// Must be set before the provider is created, since query returns this static path.
		Media.path = f.getAbsolutePath();
		// Registering under MediaStore.AUTHORITY sends every media-store query in the test to
		// Media.
		Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
	}

	/** The media store of a device holding one image. */
	public static class Media extends ContentProvider {
		/**
		 * Shared by all Media instances: the path of the one image.
		 */
		static String path;

		@Override
		public boolean onCreate() {
			// Returning true reports that the provider loaded.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// Ignores uri, selection, args and sort. The projection must name exactly one column,
			// because MatrixCursor.addRow rejects a row whose length differs from the column
			// count.
			MatrixCursor c = new MatrixCursor(projection);
			c.addRow(new Object[] { path });
			return c;
		}

		/**
		 * Type, insert, delete and update do no work: they return null or zero rows.
		 */
		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Opens wisdom city as its home tile does, then legal advice, and waits for the three lawyers (two rows). */
	private static Activity lawyers() throws Exception {
		// Makes the call the home tile makes; WmRun.next then takes the activity it started.
		FxMain41.panDuan2Where(RuntimeEnvironment.getApplication(), 12, "");
		Activity city = WmRun.next();
		WmRun.click(city.findViewById(R.id.clktv_flzx));
		Activity advice = WmRun.start(Social.started(FrgLegalAdvice.class));
		// Waits for two rows, since three lawyers, two to a row, fill two rows.
		Social.rows((ListView) advice.findViewById(R.id.mMPageListView), 2);
		return advice;
	}
}
