package com.daltetia.waimai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.waimai.view.SaveFoodData;
import com.mdx.framework.Frame;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.handle.MHandler;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Runs takeout screens in tests: the server stand-in, a signed-in user, the looper, and the screens the app opens. */
public class WmRun {
	/** Starts a fresh server stand-in, places the device in the seed stores' town, signs out and empties the basket. */
	public static void serve() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		System.setProperty("location.lat", "38.70");
		System.setProperty("location.lng", "116.09");
		System.setProperty("location.city", "常州市");
		Frame.init(RuntimeEnvironment.getApplication());
		// Screens of earlier tests stay registered by name: forget them, so messages reach this test's screens alone.
		for (String name : new String[] { "FrgWaimai", "FrgStoreMenu", "FrgTakeoutOrder", "FrgRoomAddress", "FrgAddAddress", "FrgMaidan",
				"FrgOrderDetail", "FrgApplyRefund", "FrgCxHome" }) {
			for (MHandler h : Frame.HANDLES.get(name)) {
				Frame.HANDLES.remove(h);
			}
		}
		F.Login("", "");
		F.lat = F.lng = F.city = "";
		F.data = new SaveFoodData();
		F.goods = null;
		F.address = null;
		Helper.saveBuilder("food", null);
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}

	/** Signs in as the app's login screen does: the session goes to the preferences and to each module. */
	public static void signIn(String mobile, String password) throws Exception {
		final MAccount[] got = new MAccount[1];
		Object screen = new Object() {
			@SuppressWarnings("unused")
			public void Login(MAccount account, Son son) {
				got[0] = account;
			}
		};
		ApisFactory.getApiMLogin().load(RuntimeEnvironment.getApplication(), screen, "Login", mobile, Md5.md5(password), "android");
		until(new Callable<Boolean>() {
			public Boolean call() {
				return got[0] != null;
			}
		});
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("verify", got[0].verify).commit();
		com.daltetia.huitongcheng.F.Login(got[0].id, got[0].verify);
		F.Login(got[0].id, got[0].verify);
	}

	/** Runs the main looper until done holds (replies come from the server on another thread), at most 5 s. */
	public static void until(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 250; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (done.call()) {
				return;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("timed out waiting for the screen");
	}

	/** Runs the main looper until the rows of list show, and returns their count. */
	public static int rows(final ListView list, final int count) throws Exception {
		until(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null && list.getAdapter().getCount() == count;
			}
		});
		return list.getAdapter().getCount();
	}

	/** Runs the looper a little for replies that change nothing one can wait on. */
	public static void settle() throws Exception {
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
	}

	/** Waits for the requests on their way, then lets their replies reach the screens. */
	public static void quiet() {
		join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Whether a request is on its way. */
	public static boolean busy() {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().startsWith("api-") && t.isAlive()) {
				return true;
			}
		}
		return false;
	}

	/** Waits for the requests on their way; their replies wait on the main looper. */
	public static void join() {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().startsWith("api-")) {
				try {
					t.join(25000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	/** Waits for the app to start an activity, and creates it from the intent (as Helper.startActivity's intent asks). */
	public static Activity next() throws Exception {
		final Intent[] next = new Intent[1];
		until(new Callable<Boolean>() {
			public Boolean call() {
				next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				return next[0] != null;
			}
		});
		return start(next[0]);
	}

	/** The intent of the activity the app started last, or null; it is not created. */
	public static Intent started() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** An intent for act with the extras given as name, value pairs, typed as Helper.startActivity puts them. */
	public static Intent intent(Class<?> act, Object... kv) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), act);
		for (int k = 0; k < kv.length; k += 2) {
			if (kv[k + 1] instanceof Integer) {
				i.putExtra((String) kv[k], (Integer) kv[k + 1]);
			} else if (kv[k + 1] instanceof String) {
				i.putExtra((String) kv[k], (String) kv[k + 1]);
			} else {
				i.putExtra((String) kv[k], (java.io.Serializable) kv[k + 1]);
			}
		}
		return i;
	}

	/** The intent Helper.startActivity makes for fragment in host. */
	public static Intent hosted(Class<?> host, Class<?> fragment, Object... kv) {
		return intent(host, kv).putExtra(Helper.FRAGMENT, fragment.getName());
	}

	@SuppressWarnings("unchecked")
	public static Activity start(Intent i) throws Exception {
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		Activity a = Robolectric.buildActivity(c, i).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/** Taps row position of list, as a finger does. */
	public static void pick(AdapterView<?> list, int position) {
		list.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void click(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the screen's view id, not counting views inside lists. */
	public static String text(Activity a, int id) {
		return ((TextView) view(a.getWindow().getDecorView(), id)).getText().toString();
	}

	/** The screen's view id outside lists, or null. */
	public static View view(View v, int id) {
		if (v.getId() == id) {
			return v;
		}
		if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = view(((ViewGroup) v).getChildAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The view of row position of list, as its adapter makes it afresh. */
	public static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}
}
