package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.common.proto.MUser;
import com.daltetia.huitongcheng.act.ActStart;
import com.daltetia.psocial.Social;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.Frame;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import java.util.concurrent.Callable;

/** Runs the app in tests from its start (ActStart), as a user does, against the backend stand-in (looper helpers from WmRun). */
public class AppRun {
	/** Starts a fresh server stand-in; signed out, no city saved, nothing toasted yet. */
	public static server.Data serve() throws Exception {
		// The screens of earlier tests are never destroyed: forget them, so that messages sent now don't reach them.
		Field screens = Frame.Handles.class.getDeclaredField("map");
		screens.setAccessible(true);
		((Map<?, ?>) screens.get(Frame.HANDLES)).clear();
		server.Data data = Social.serve();
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
		F.Logout();
		F.city = F.areaCode = F.cityCode = "";
		F.mUser = new MUser();
		ShadowToast.reset();
		return data;
	}

	/** Starts the app as a launcher does and follows it to the next screen it opens (the splash). */
	public static Activity launch() throws Exception {
		Robolectric.buildActivity(ActStart.class).setup();
		return follow();
	}

	/** Runs the looper until the app starts an activity, and creates it. */
	public static Activity follow() throws Exception {
		final Intent[] next = new Intent[1];
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				return next[0] != null;
			}
		});
		return WmRun.start(next[0]);
	}

	/** Follows the app to the next screen, which must show fragment. */
	public static Activity follow(Class<?> fragment) throws Exception {
		Activity a = follow();
		assertEquals(fragment.getName(), a.getIntent().getStringExtra(com.mdx.framework.utility.Helper.FRAGMENT));
		return a;
	}

	/** The shown view under root whose text is text, or null. */
	public static TextView byText(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return (TextView) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				TextView found = byText(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps what shows text: the view itself or the nearest parent that takes taps. */
	public static void tap(View root, String text) {
		View v = byText(root, text);
		while (!v.isClickable()) {
			v = (View) v.getParent();
		}
		WmRun.click(v);
	}

	/** Taps the view id of activity's screen. */
	public static void tap(Activity a, int id) {
		WmRun.click(WmRun.view(a.getWindow().getDecorView(), id));
	}

	public static void type(Activity a, int id, String text) {
		((EditText) WmRun.view(a.getWindow().getDecorView(), id)).setText(text);
	}

	/** The position of the tab the home screen shows. */
	public static int tab(Activity home) {
		return pager(home.getWindow().getDecorView()).getCurrentItem();
	}

	/** Taps the home screen's tab title in its bottom bar, and returns the position of the tab then shown. */
	public static int tab(Activity home, String title) {
		ViewPager pager = pager(home.getWindow().getDecorView());
		tap(((ViewGroup) pager.getParent()).getChildAt(1), title);
		return pager.getCurrentItem();
	}

	private static ViewPager pager(View v) {
		if (v instanceof ViewPager && ((ViewPager) v).getAdapter().getCount() == 5) {
			return (ViewPager) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ViewPager p = pager(((ViewGroup) v).getChildAt(i));
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}

	/** Runs the looper until the latest toast says text. */
	public static void toasted(final String text) throws Exception {
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	/** A small picture as PNG bytes, as a camera or gallery gives one. */
	public static byte[] png() {
		Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	public static void until(Callable<Boolean> done) throws Exception {
		WmRun.until(done);
	}
}
