/*
 * Before each test: a fresh server, the location.city property saved, and the push client's tags
 * cleared. After each test: the location properties restored and F's location emptied, so later
 * tests start unlocated. The test sets the city and district properties as the device location and
 * launches the app. It checks that the splash gave push the application context, then waits for
 * the home screen to set one tag.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.waimai.WmRun;
import com.igexin.sdk.PushManager;

/** The splash starts push, and the home screen tags the push client with the located city's code. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private String city;

	@Before
	public void serve() throws Exception {
		AppRun.serve();
		city = System.getProperty("location.city");
		// Cleared so that the wait for tags sees only the tag the home screen sets.
		PushManager.getInstance().setTag(null, null);
	}

	@After
	public void unlocate() {
		System.clearProperty("location.district");
		System.setProperty("location.city", city);
		// The chained assignment empties lat, lng and city at once.
		F.lat = F.lng = F.city = "";
	}

	@Test
	public void splashStartsPushAndHomeTagsTheLocatedCity() throws Exception {
		// a device in Renqiu (a city of the Cangzhou region)
		System.setProperty("location.city", "沧州市");
		System.setProperty("location.district", "任丘市");
		AppRun.launch();
		assertSame(RuntimeEnvironment.getApplication(), PushManager.getInstance().getContext());
		AppRun.follow(FrgCxHome.class);
		WmRun.until(() -> PushManager.getInstance().getTags().length > 0);
		assertEquals(1, PushManager.getInstance().getTags().length);
		assertEquals("112", PushManager.getInstance().getTags()[0].getName());
		// F.city takes the district, without its trailing 市.
		assertEquals("任丘", F.city);
	}
}
