package com.daltetia.huitongcheng;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.daltetia.huitongcheng.act.ActStart;
import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.psocial.fragment.FraMain;
import com.mdx.framework.utility.Helper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a launcher does (ActStart) against the backend stand-in, runs it until the home screen
 * shows, prints the texts it shows and saves a screenshot in target/home.png; the same for the friend circle's
 * own start (psocial's ActStart), in target/social.png.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void startShowsHome() throws Exception {
		// A fresh start: tests drawn with native graphics share this run's statics.
		AppRun.serve();
		Activity start = Robolectric.buildActivity(ActStart.class).setup().get();
		assertTrue("ActStart finishes once the splash is open", start.isFinishing());
		Activity splash = follow();
		assertNotNull("the splash opens", splash);
		Activity home = follow();
		assertNotNull("the splash opens the home screen", home);
		assertTrue(FrgCxHome.class.getName().equals(home.getIntent().getStringExtra(Helper.FRAGMENT)));
		List<String> texts = show(home, "Home screen", "home.png");
		assertTrue("the five tabs show", texts.contains("首页") && texts.contains("我的"));
	}

	/** The friend circle (psocial) started as its own launcher entry does: its ActStart, splash and main screen. */
	@Test
	public void startShowsTheFriendCircle() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		Robolectric.buildActivity(com.daltetia.psocial.act.ActStart.class).setup();
		assertNotNull("the splash opens", follow());
		Activity main = follow();
		assertNotNull("the splash opens the friend circle's main screen", main);
		assertTrue(FraMain.class.getName().equals(main.getIntent().getStringExtra(Helper.FRAGMENT)));
		List<String> texts = show(main, "Friend circle", "social.png");
		assertTrue("its entries show", texts.contains("个人资料"));
	}

	/** Runs the app a while, prints the texts a shows and saves its screenshot under target/ as png. */
	private static List<String> show(Activity a, String what, String png) throws Exception {
		run(3000);
		View decor = a.getWindow().getDecorView();
		List<String> texts = new ArrayList<String>();
		texts(decor, texts);
		System.out.println(what + " shows: " + texts);
		screenshot(decor, new File(System.getProperty("build.dir", "target"), png));
		return texts;
	}

	/** Runs the main looper until the app starts another activity, and creates that activity. */
	private static Activity follow() throws Exception {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				@SuppressWarnings("unchecked")
				Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
				return Robolectric.buildActivity(c, next).setup().visible().get();
			}
			Thread.sleep(50);
		}
		return null;
	}

	private static void run(long millis) throws Exception {
		for (long t = 0; t < millis; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void texts(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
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

	private static void screenshot(View v, File file) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bitmap));
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: " + file.getAbsolutePath());
	}
}
