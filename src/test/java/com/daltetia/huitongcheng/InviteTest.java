/*
 * Tests the invitation screen and a store's QR code, both reached through taps on screens of a
 * signed-in user. The invitation's QR image is decoded with ZXing and must hold the download link
 * built from the package name. Tapping the header's third child must share that same link. The
 * store test goes from the store page to its introduction, and from there to the QR screen.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.daltetia.huitongcheng.frg.FrgErweima;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;
import com.daltetia.huitongcheng.frg.FrgStoreJianjie;
import com.daltetia.huitongcheng.frg.FrgYaoqing;
import com.daltetia.huitongcheng.view.Headlayout;
import com.daltetia.psocial.Social;
import com.daltetia.waimai.WmRun;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mdx.framework.activity.TitleAct;

/** Inviting friends from the "My" tab (the download link as a QR code and shared), and a store's QR code. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

	@Test
	public void invitationShowsAndSharesTheDownloadLink() throws Exception {
		Mine.serve("13800000001", "123456");
		Activity invite = Mine.tap(Mine.tab(), R.id.clkrel_yaoqing, FrgYaoqing.class);
		assertEquals("1", WmRun.text(invite, R.id.tv_yaoqingma));
		// The expected link ends in the app's own package name, so it follows the package the test
		// runs under.
		String link = "http://download.example:82/version/downapp.do?id=" + invite.getPackageName();
		// The QR code is checked by decoding its bitmap, not by comparing images.
		assertEquals(link, read(((BitmapDrawable) ((ImageView) invite.findViewById(R.id.iv_xiazai)).getDrawable()).getBitmap()));
		Headlayout head = header(invite.getWindow().getDecorView());
		// Child 2 of the header is tapped as the share button.
		WmRun.click(head.getChildAt(2));
		// The started intent carries the send intent in EXTRA_INTENT, as a chooser does, and the
		// link is read from that inner intent.
		Intent send = (Intent) WmRun.started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void storeQrCodeFromItsIntroduction() throws Exception {
		Mine.serve("13800000001", "123456");
		Activity store = Social.open(TitleAct.class, FrgStoreDetail.class, "mid", "1");
		// Clears the intents the store page started, so the next tap's check sees only the
		// introduction.
		Social.clearStarted();
		final Activity intro = Mine.tap(store, R.id.clktv_jieshao, FrgStoreJianjie.class);
		// The QR row gets its click listener only after the introduction has loaded, so tapping
		// any earlier would do nothing.
		WmRun.until(() -> intro.findViewById(R.id.clkrel_ewm).hasOnClickListeners());
		Activity qr = Mine.tap(intro, R.id.clkrel_ewm, FrgErweima.class);
		assertEquals("任丘服饰店", WmRun.text(qr, R.id.tv_store));
		assertNotNull(((ImageView) qr.findViewById(R.id.iv_ewm)).getDrawable());
	}

	/** The text of the QR code in bitmap. */
	private static String read(Bitmap bitmap) throws Exception {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		// Reads all pixels as ARGB ints, row by row with stride w, into the layout that
		// RGBLuminanceSource expects.
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		// HybridBinarizer turns the luminance into black and white. Decoding throws if no QR code
		// is found, which fails the test.
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
	}

	/**
	 * Returns the first Headlayout found depth first under v, or null if there is none.
	 */
	private static Headlayout header(View v) {
		if (v instanceof Headlayout) {
			return (Headlayout) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			Headlayout found = header(((ViewGroup) v).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
