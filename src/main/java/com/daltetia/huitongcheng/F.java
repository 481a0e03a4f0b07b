/*
 * Keeps process-wide static state and small helpers. The user id and verify token are loaded from
 * the default shared preferences when the class loads and saved by Login; the city and a
 * newline-joined search history live only in preferences. pref() yields empty text while
 * Frame.getContext() is null, but writes through sp() need that context.
 */
package com.daltetia.huitongcheng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.text.Transliterator;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.handle.MHandler;
import com.daltetia.common.proto.MUser;
import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's shared state and helpers: the session, the city, the chosen goods spec and the search history.
 */
public class F {
	/**
	 * Read once at class load; if no framework context exists yet, both stay empty until Login.
	 */
	public static String UserId = pref("uid");
	public static String Verify = pref("verify");
	public static MUser mUser = new MUser();
	/** VIP level a user needs to buy VIP goods. */
	public static int Vip = 1;
	public static String city = "", cityCode = "", areaCode = "", lat = "", lng = "";
	/**
	 * Logout leaves these as they are; nothing in F resets them.
	 */
	public static String GuiGeId = "", GuiGeInfo = "", Num = "1";
	public static boolean isBegin;
	public static List<String> shareGoodsId = new ArrayList<String>();
	private static Transliterator pinyin;

	private static SharedPreferences sp() {
		return PreferenceManager.getDefaultSharedPreferences(Frame.getContext());
	}

	private static String pref(String key) {
		return Frame.getContext() == null ? "" : sp().getString(key, "");
	}

	public static void Login(String id, String verify) {
		// Nulls become empty text, so UserId and Verify are not null after Login.
		UserId = id == null ? "" : id;
		Verify = verify == null ? "" : verify;
		// commit writes before returning, and CardWode1 reads verify from these same preferences.
		sp().edit().putString("uid", UserId).putString("verify", Verify).commit();
	}

	public static void Logout() {
		// Stores empty id and token instead of removing the keys; an empty verify is what counts
		// as logged out.
		Login("", "");
		mUser = new MUser();
	}

	public static String getCity() {
		return pref("city");
	}

	public static void saveCity(String city) {
		sp().edit().putString("city", city).commit();
	}

	public static boolean isEmpty(String s) {
		return TextUtils.isEmpty(s);
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast2Login(Context context) {
		showToast(context, "请先登录");
		Helper.startActivity(context, FraLogin.class, TitleAct.class);
	}

	/** Closes every open screen registered under name. */
	public static void closeFragement(String name) {
		for (MHandler h : Frame.HANDLES.get(name)) {
			Object r = h.getReceiver();
			if (r instanceof MFragment) {
				((MFragment) r).finish();
			} else if (r instanceof Activity) {
				((Activity) r).finish();
			}
		}
	}

	public static void getShare(Context context, String msg) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, msg);
		Intent chooser = Intent.createChooser(send, "分享");
		if (!(context instanceof Activity)) {
			// Starting an activity from a context that is not an Activity needs
			// FLAG_ACTIVITY_NEW_TASK.
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(chooser);
	}

	public static void GoGoods(Context context, String id) {
		Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", id);
	}

	/** The pinyin of one character, in lower case without tones; other characters stand for themselves. */
	public static synchronized String toPinYin(char c) {
		if (pinyin == null) {
			// Han-Latin gives pinyin with tone marks, Latin-ASCII strips the marks and Lower
			// lowercases the result.
			pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
		}
		String s = pinyin.transliterate(String.valueOf(c)).trim();
		// A character that transliterates to blank text, such as a space, is returned unchanged.
		return s.length() == 0 ? String.valueOf(c) : s;
	}

	public static byte[] bitmap2Byte(String path) throws Exception {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		// decodeFile gives null for a missing or undecodable file; that case becomes an exception
		// naming the path.
		if (bitmap == null) {
			throw new Exception("no image: " + path);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		return out.toByteArray();
	}

	/** The last searched words, newest first. */
	public static List<String> getSearchHistory() {
		String s = pref("search_history");
		// An empty string means no history; splitting it would give one empty entry instead.
		return s.length() == 0 ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(s.split("\n")));
	}

	public static void addSearchHistory(String word) {
		List<String> list = getSearchHistory();
		// Removing any earlier copy keeps each word once, newest first: [b, a, c] plus a gives [a,
		// b, c].
		list.remove(word);
		list.add(0, word);
		// Caps the list at ten entries by dropping the oldest from the end.
		while (list.size() > 10) {
			list.remove(list.size() - 1);
		}
		// A word containing a newline comes back as two entries on the next read.
		sp().edit().putString("search_history", TextUtils.join("\n", list)).commit();
	}

	public static void clearSearchHistory() {
		sp().edit().remove("search_history").commit();
	}
}
