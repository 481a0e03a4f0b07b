package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.psocial.Social;
import com.daltetia.waimai.WmRun;
import com.mdx.framework.activity.TitleAct;

/** Runs the "My" tab in tests: sign-in through the login screen, the tab itself, and the screens its entries open. */
public class Mine {
	/** A fresh server stand-in and a user signed in through the login screen (which also loads F.mUser). */
	public static server.Data serve(String mobile, String password) throws Exception {
		server.Data data = AppRun.serve();
		final Activity login = Social.open(TitleAct.class, FraLogin.class);
		((EditText) login.findViewById(R.id.et_username)).setText(mobile);
		((EditText) login.findViewById(R.id.et_pwd)).setText(password);
		WmRun.click(login.findViewById(R.id.btn_login));
		WmRun.until(() -> login.isFinishing());
		Social.clearStarted();
		ShadowToast.reset();
		return data;
	}

	/** Starts the app as a launcher does and opens its "My" tab; the home screen once the user's balance shows. */
	public static Activity tab() throws Exception {
		AppRun.launch();
		final Activity home = AppRun.follow(FrgCxHome.class);
		assertEquals(4, AppRun.tab(home, "我的"));
		// the pager may make the tab's views again once more after they first fill
		WmRun.until(() -> WmRun.text(home, R.id.tv_yue).length() > 0);
		WmRun.settle();
		WmRun.until(() -> WmRun.text(home, R.id.tv_yue).length() > 0);
		Social.clearStarted();
		return home;
	}

	/** Taps view id of screen and opens the screen it starts, which must show fragment. */
	public static Activity tap(Activity screen, int id, Class<?> fragment) throws Exception {
		WmRun.click(screen.findViewById(id));
		return WmRun.start(Social.started(fragment));
	}

	/** The page list of screen (id) once it holds count rows. */
	public static ListView list(Activity screen, int id, int count) throws Exception {
		ListView list = (ListView) screen.findViewById(id);
		Social.rows(list, count);
		return list;
	}

	/** The shown text view under v reading text (header buttons have no id), or null. */
	public static TextView byText(View v, String text) {
		return AppRun.byText(v, text);
	}
}
