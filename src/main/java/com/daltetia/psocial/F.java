/*
 * Holds the social module's session state in static fields: the user id and verify token set by
 * Login, the current SUser, the chosen post visibility and the latest location. It also supplies
 * helpers for the module's screens. The reply-text builders run through replyText or
 * go2TextXiaoXi, which call name to append each clickable, coloured name before the
 * smiley-converted content. Other helpers show dialogs and toasts, close the keyboard, shrink
 * pictures to JPEG, describe dates, name months in Chinese and keep a ten-entry search history in
 * SharedPreferences.
 */
package com.daltetia.psocial;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SReply;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.fragment.FrageRenZiLiao;
import com.daltetia.psocial.listener.OnListenerToLogin;
import com.daltetia.psocial.simle.SmileUtils;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.TextViewURLSpan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The social module's shared state (session, user, location, post options) and helpers.
 */
public class F {
	/**
	 * Set by Login; empty means signed out.
	 */
	public static String UserId = "";
	public static String Verify = "";
	/** The signed-in user; signed out, one with an empty id. */
	public static SUser mSUser = nobody();
	public static OnListenerToLogin OnListenerToLogin;

	/** Visibility choices of a friend-circle post; position is the chosen one. */
	public static String[] datas = new String[] { "所有人可见", "好友可见", "仅自己可见" };
	public static int position = 0;

	/** Written by LocService; 0.0 means no fix yet. */
	public static double latitude = 0.0, longitude = 0.0;
	public static String locationAddress = "";

	public static String LZid = "";

	/**
	 * Serves both as the SharedPreferences file name and as the key of the one string stored
	 * there.
	 */
	private static final String HISTORY = "psocial_search_history";

	/**
	 * Stores id and verify as given. An empty id also resets mSUser to an empty-id user; a
	 * non-empty id leaves mSUser for the caller to set.
	 */
	public static void Login(String id, String verify) {
		UserId = id;
		Verify = verify;
		if (TextUtils.isEmpty(id)) {
			mSUser = nobody();
		}
	}

	private static SUser nobody() {
		SUser u = new SUser();
		u.id = "";
		return u;
	}

	/**
	 * Does nothing until some code sets OnListenerToLogin.
	 */
	public static void goLogin() {
		if (OnListenerToLogin != null) {
			OnListenerToLogin.goToLogin();
		}
	}

	public static boolean isEmpty(String s) {
		return TextUtils.isEmpty(s);
	}

	/**
	 * Matches a running service by its full class name or by a dotted suffix, so "LocService"
	 * finds "a.b.LocService". If the system returns no list, the service counts as not running.
	 */
	public static boolean isServiceRunning(Context context, String name) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(Integer.MAX_VALUE);
		if (list == null) {
			return false;
		}
		for (ActivityManager.RunningServiceInfo info : list) {
			String cls = info.service.getClassName();
			if (cls.equals(name) || cls.endsWith("." + name)) {
				return true;
			}
		}
		return false;
	}

	/** Opens the profile of user uid. */
	public static void go2Activity(Context context, String uid) {
		Helper.startActivity(context, FrageRenZiLiao.class, NoTitleAct.class, "uId", uid);
	}

	/** A forum reply line: "name 回复 target：content", names and content clickable. */
	public static CharSequence go2Text(STopic mSTopic, SReply mSReply, Context context, String lzId,
			boolean isCurrent, int position, String tid) {
		// Passes mode 0 to the spans. The friend-circle builders pass 1, and the notification
		// lines pass 2.
		return replyText(mSTopic, mSReply, lzId, context, 0, isCurrent, position, tid);
	}

	/** The same line for the friend circle. */
	public static CharSequence go2TextPengYouQuan(STopic mSTopic, SReply mSReply, String lzId, Context context,
			boolean isCurrent, int position, String tid) {
		return replyText(mSTopic, mSReply, lzId, context, 1, isCurrent, position, tid);
	}

	public static CharSequence go2TextPengYouQuanNew(STopic mSTopic, SReply mSReply, String lzId, Context context,
			boolean isCurrent, int position, String tid) {
		return replyText(mSTopic, mSReply, lzId, context, 1, isCurrent, position, tid);
	}

	/** A notification line: type 0 "name：content", 1 "name 回复 target：content", 2 "name content". */
	public static CharSequence go2TextXiaoXi(String nickName, String userId, String targetId, String targetNickName,
			Context context, int type, String content) {
		// The reply object carries the target id only for type 1. Names are added with mode 2 and
		// no lzId, so no owner marker appears.
		SReply r = new SReply("", content, userId, nickName, type == 1 ? targetId : "", targetNickName, "", "");
		SpannableStringBuilder sb = new SpannableStringBuilder();
		name(sb, r, userId, nickName, null, context, 2);
		if (type == 1) {
			sb.append(" 回复 ");
			name(sb, r, targetId, targetNickName, null, context, 2);
		}
		// Type 2 joins name and content with a space; other types use a full-width colon.
		sb.append(type == 2 ? " " : "：");
		sb.append(SmileUtils.getSmiledText(context, content == null ? "" : content));
		return sb;
	}

	public static CharSequence go2TextHuiFu(String nickName, String userId, String targetId, String targetNickName,
			Context context, int type, String content) {
		// Ignores type and always builds the type 1 reply form.
		return go2TextXiaoXi(nickName, userId, targetId, targetNickName, context, 1, content);
	}

	public static CharSequence go2TextHuiTie(String nickName, String userId, String targetId, String targetNickName,
			Context context, int type, String content) {
		return go2TextXiaoXi(nickName, userId, targetId, targetNickName, context, 1, content);
	}

	private static CharSequence replyText(STopic mSTopic, SReply r, String lzId, Context context, int mode,
			boolean isCurrent, int position, String tid) {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		// The writer's name is always added. The " 回复 " link and the target name are added only
		// when targetId is not empty.
		name(sb, r, r.userId, r.nickName, lzId, context, mode, mSTopic, isCurrent, position, tid);
		if (!isEmpty(r.targetId)) {
			sb.append(" 回复 ");
			name(sb, r, r.targetId, r.targetName, lzId, context, mode, mSTopic, isCurrent, position, tid);
		}
		sb.append("：");
		int start = sb.length();
		sb.append(SmileUtils.getSmiledText(context, r.content == null ? "" : r.content));
		// The content span carries r.userId with "c" appended, so its id differs from the one on
		// the writer's name span.
		sb.setSpan(new TextViewURLSpan(mSTopic, r.userId + "c", r, context, mode, isCurrent, position, tid), start,
				sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sb;
	}

	private static void name(SpannableStringBuilder sb, SReply r, String id, String name, String lzId,
			Context context, int mode) {
		// The short form passes no topic, isCurrent false, position 0 and an empty tid.
		name(sb, r, id, name, lzId, context, mode, null, false, 0, "");
	}

	private static void name(SpannableStringBuilder sb, SReply r, String id, String name, String lzId,
			Context context, int mode, STopic mSTopic, boolean isCurrent, int position, String tid) {
		int start = sb.length();
		sb.append(name == null ? "" : name);
		// A name whose id equals lzId gets the "(楼主)" marker. Both spans below cover the name and
		// the marker together, and a null name shows as nothing.
		if (!isEmpty(lzId) && lzId.equals(id)) {
			sb.append("(楼主)");
		}
		sb.setSpan(new TextViewURLSpan(mSTopic, id == null ? "" : id, r, context, mode, isCurrent, position, tid),
				start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.tyEb1)), start, sb.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	/** Shows content in a centred dialog and hands that dialog to cb. */
	public static void showCenterDialog(Context context, View content, CallBackOnly cb) {
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(content);
		dialog.show();
		// cb receives the dialog after it is shown, so it can attach handlers to it or dismiss it.
		cb.goReturnDo(dialog);
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void closeSoftKey(Activity activity) {
		if (activity == null) {
			return;
		}
		View focus = activity.getCurrentFocus();
		if (focus == null) {
			// With nothing focused, the decor view supplies a window token, so the keyboard still
			// closes.
			focus = activity.getWindow().getDecorView();
		}
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}

	/** The picture at path, scaled to at most 1280 px a side, as JPEG bytes. */
	public static byte[] bitmap2Byte(String path) throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, o);
		int sample = 1;
		// Doubles the sample size until the longer side fits within 1280 px: 5000 px takes sample
		// 4, giving 1250. If the bounds pass reads nothing, the sizes stay non-positive, the loop
		// stops at 1, and the null decode below throws.
		while (Math.max(o.outWidth, o.outHeight) / sample > 1280) {
			sample *= 2;
		}
		o = new BitmapFactory.Options();
		o.inSampleSize = sample;
		Bitmap bm = BitmapFactory.decodeFile(path, o);
		if (bm == null) {
			throw new IOException("not a picture: " + path);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Compresses to JPEG at quality 80 and recycles the bitmap once its bytes are written.
		bm.compress(Bitmap.CompressFormat.JPEG, 80, out);
		bm.recycle();
		return out.toByteArray();
	}

	/**
	 * time is "yyyy-MM-dd HH:mm:ss". Field "d": 刚刚 (under a minute ago), 今天, 昨天 or the day of the
	 * month; field "M": the month number. Unreadable times come back unchanged.
	 */
	public static String formatDateStr2Desc(String time, String field) {
		Date date;
		try {
			// Any parse failure, a null time included, returns time as given.
			date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
		} catch (Exception e) {
			return time;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		if ("M".equals(field)) {
			return String.valueOf(c.get(Calendar.MONTH) + 1);
		}
		long now = System.currentTimeMillis();
		// Only the past minute counts: a post from 30 s ago gives 刚刚. A future time skips this
		// check and goes on to the day checks.
		if (now >= date.getTime() && now - date.getTime() < 60 * 1000) {
			return "刚刚";
		}
		Calendar today = Calendar.getInstance();
		if (sameDay(c, today)) {
			return "今天";
		}
		// Calendar.add handles month and year edges, so on 1 January the 31 December before it
		// counts as yesterday.
		today.add(Calendar.DAY_OF_MONTH, -1);
		if (sameDay(c, today)) {
			return "昨天";
		}
		// Older days give the two-digit day of the month, so the 5th gives "05".
		return String.format(Locale.CHINA, "%02d", c.get(Calendar.DAY_OF_MONTH));
	}

	private static boolean sameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}

	/** "1".."12" as 一..十二; anything else unchanged. */
	public static String ChinaYue(String month) {
		String[] n = { "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二" };
		try {
			// "3" gives 三. "0", "13", non-numbers and null fall into the catch and come back
			// unchanged.
			return n[Integer.parseInt(month.trim()) - 1];
		} catch (Exception e) {
			return month;
		}
	}

	/** Search history, newest first, comma-joined. */
	public static String getHitory() {
		SharedPreferences sp = history();
		return sp == null ? "" : sp.getString(HISTORY, "");
	}

	/** Puts keyword first in the history, keeping at most ten. */
	public static void saveHitory(String keyword) {
		SharedPreferences sp = history();
		if (sp == null || isEmpty(keyword)) {
			return;
		}
		// Commas in keyword become spaces, so the keyword stays one entry. n counts the new
		// keyword, so at most nine older entries follow it; empty pieces and copies of the keyword
		// are dropped. Example: "a,b," plus "b" gives "b,a,".
		StringBuilder sb = new StringBuilder(keyword.replace(",", " ")).append(",");
		int n = 1;
		for (String s : getHitory().split(",")) {
			if (n < 10 && !isEmpty(s) && !s.equals(keyword.replace(",", " "))) {
				sb.append(s).append(",");
				n++;
			}
		}
		sp.edit().putString(HISTORY, sb.toString()).commit();
	}

	public static void clearHitory() {
		SharedPreferences sp = history();
		if (sp != null) {
			sp.edit().remove(HISTORY).commit();
		}
	}

	private static SharedPreferences history() {
		Context c = Frame.getContext();
		// With no context from Frame, the history methods do nothing or return an empty string.
		return c == null ? null : c.getSharedPreferences(HISTORY, Context.MODE_PRIVATE);
	}
}
