/*
 * Holds the module's shared static state: the logged-in user id and verify token, the current
 * latitude, longitude and city, the saved basket, and the dish and address in focus. It also holds
 * small helpers that act on that state. Screens read and write these fields directly, so a value
 * set by one screen is what later screens see until something replaces it. A login request goes
 * through OnListenerToLogin when a host has set it; otherwise the user only gets a toast.
 */
package com.daltetia.waimai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.handle.MHandler;
import com.daltetia.common.proto.WmAddress;
import com.daltetia.common.proto.WmStoreGoods;
import com.daltetia.waimai.listener.OnListenerToLogin;
import com.daltetia.waimai.view.SaveFoodData;

import java.io.ByteArrayOutputStream;

/**
 * Shared state of the takeout module: the session, the location, the saved basket and the dish or
 * address being shown.
 */
public class F {
	/**
	 * Starts as an empty string, not null, until Login stores a session; Login stores what it is
	 * given without checking it.
	 */
	public static String UserId = "";
	public static String Verify = "";
	public static OnListenerToLogin OnListenerToLogin;
	public static String lat = "";
	public static String lng = "";
	public static String city = "";
	/**
	 * Starts as an empty basket; placing an order replaces it with a fresh one.
	 */
	public static SaveFoodData data = new SaveFoodData();
	public static WmStoreGoods goods;
	public static WmAddress address;

	public static void Login(String id, String verify) {
		UserId = id;
		Verify = verify;
	}

	public static void goLogin() {
		if (OnListenerToLogin != null) {
			OnListenerToLogin.goToLogin();
		}
	}

	/**
	 * With no login listener set, this shows a toast asking the user to log in, so a missing host
	 * hook still gives feedback.
	 */
	public static void showToast2Login(Context context) {
		if (OnListenerToLogin != null) {
			goLogin();
		} else {
			Helper.toast("请先登录", context);
		}
	}

	/** Closes the screens registered under name. */
	public static void closeFragement(String name) {
		// Visits every handler registered under name and skips receivers that are not MFragment
		// screens.
		for (MHandler h : Frame.HANDLES.get(name)) {
			if (h.getReceiver() instanceof MFragment) {
				((MFragment) h.getReceiver()).finish();
			}
		}
	}

	/** The picture at path, at most 1024 px a side, as JPEG bytes. */
	public static byte[] bitmap2Byte(String path) throws Exception {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		// This first pass only reads the size into outWidth and outHeight; no pixels are
		// allocated.
		BitmapFactory.decodeFile(path, o);
		o.inSampleSize = 1;
		// Doubles the sample size until the longer side fits in 1024. A 4000x3000 photo gives
		// 4000/1, then 4000/2=2000, then 4000/4=1000, so inSampleSize ends at 4 and the image
		// decodes to about 1000x750.
		while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1024) {
			o.inSampleSize *= 2;
		}
		o.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, o);
		// decodeFile returns null for a file it cannot read as an image; that case becomes an
		// exception here.
		if (bitmap == null) {
			throw new Exception("cannot read " + path);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		// Frees the pixels as soon as compression is done, because only the bytes are returned.
		bitmap.recycle();
		return out.toByteArray();
	}
}
