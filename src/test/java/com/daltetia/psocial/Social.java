package com.daltetia.psocial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SUser;
import com.mdx.framework.server.api.Son;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.utility.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs social screens in tests: the server stand-in, a signed-in user and the screens the app opens (looper helpers from WmRun). */
public class Social {
	/** Starts a fresh server stand-in, signed out. */
	public static server.Data serve() throws Exception {
		WmRun.serve();
		// Screens of earlier tests stay registered by name: forget them, so messages reach this test's screens alone.
		for (String name : new String[] { "FrgTcy", "FrgTieZiList", "FrgPubTieZiList", "FrgZhuantiTieZiList", "FrgTieziDetail", "FraFaBu",
				"FraAddressChoose", "FraHuiFuTieZiDetail", "FraHuiFuPengYouQuan", "FraPengYouQuan", "FrgSearchAll", "FrgSearchHuati",
				"FrgWodeTiezi", "FrgWodeXinquanzi" }) {
			for (MHandler h : Frame.HANDLES.get(name)) {
				Frame.HANDLES.remove(h);
			}
		}
		F.Login("", "");
		com.daltetia.huitongcheng.F.UserId = com.daltetia.huitongcheng.F.Verify = "";
		return server.Main.data;
	}

	/** Signs in as the login screen does, the social module's user included. */
	public static void signIn(String mobile, String password) throws Exception {
		WmRun.signIn(mobile, password);
		F.Login(com.daltetia.waimai.F.UserId, com.daltetia.waimai.F.Verify);
		final SUser[] got = new SUser[1];
		Object screen = new Object() {
			@SuppressWarnings("unused")
			public void SGetUserInfo(SUser user, Son son) {
				got[0] = user;
			}
		};
		ApisFactory.getApiSGetUserInfo().load(RuntimeEnvironment.getApplication(), screen, "SGetUserInfo", F.UserId);
		until(() -> got[0] != null);
		F.mSUser = got[0];
	}

	/** Starts fragment in host as Helper.startActivity does, with the extras given as name, value pairs. */
	public static Activity open(Class<?> host, Class<?> fragment, Object... kv) throws Exception {
		return WmRun.start(WmRun.hosted(host, fragment, kv));
	}

	/** The fragment class the app started last; fails if none was started. */
	public static Intent started(Class<?> fragment) {
		Intent i = WmRun.started();
		assertEquals(fragment.getName(), i == null ? null : i.getStringExtra(Helper.FRAGMENT));
		return i;
	}

	/** Runs the looper until list's rows (header and footers left out) number count. */
	public static ListAdapter rows(final ListView list, final int count) throws Exception {
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				ListAdapter a = list.getAdapter();
				return a != null && a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == count;
			}
		});
		return list.getAdapter();
	}

	/** The row view of list at position (header rows counted). */
	public static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** The texts shown under v. */
	public static List<String> texts(View v) {
		List<String> out = new ArrayList<String>();
		texts(v, out);
		return out;
	}

	private static void texts(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.add(((TextView) v).getText().toString());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}

	public static void until(Callable<Boolean> done) throws Exception {
		WmRun.until(done);
	}

	public static void clearStarted() {
		org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}
}
