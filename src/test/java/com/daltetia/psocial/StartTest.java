/*
 * Follows the module's start-up chain: ActStart starts the splash fragment, and the splash starts
 * the main screen. The main screen refetches the signed-in user and starts the location service.
 * Each of its five buttons then opens its own screen in turn.
 */
package com.daltetia.psocial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.psocial.act.ActStart;
import com.daltetia.psocial.fragment.FraMain;
import com.daltetia.psocial.fragment.FraPengYouQuan;
import com.daltetia.psocial.fragment.FrageRenZiLiao;
import com.daltetia.psocial.fragment.Fraloading;
import com.daltetia.psocial.frg.FrgLuntan;
import com.daltetia.psocial.frg.FrgTixing;
import com.daltetia.psocial.frg.FrgWodeXinquanzi;
import com.daltetia.psocial.service.LocService;
import com.daltetia.waimai.WmRun;


/** The module's own start: ActStart opens the splash, which opens the main screen, whose five entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensMainAndItsEntries() throws Exception {
		Social.serve();
		Social.signIn("13800000001", "123456");
		// Clearing the id lets the wait below tell when the main screen has fetched the user
		// again.
		F.mSUser.id = "";
		WmRun.start(WmRun.intent(ActStart.class));
		WmRun.start(Social.started(Fraloading.class));
		final Activity main = WmRun.start(Social.started(FraMain.class));
		// The main screen fetches the user and starts the location service.
		WmRun.until(() -> "1".equals(F.mSUser.id));
		assertEquals("小明", F.mSUser.nickName);
		// The first service the app started is the location service.
		assertEquals(LocService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		Object[][] entries = { { R.id.mButton_shejiao, FrgLuntan.class }, { R.id.mButton_pengyouquan, FraPengYouQuan.class },
				{ R.id.mButton_gerenziliao, FrageRenZiLiao.class }, { R.id.mButton_haoyou, FrgTixing.class },
				{ R.id.mButton_wode, FrgWodeXinquanzi.class } };
		for (Object[] e : entries) {
			WmRun.click(main.findViewById((Integer) e[0]));
			// Each button must have started exactly this fragment before it is launched.
			Intent i = Social.started((Class<?>) e[1]);
			WmRun.start(i);
			if (e[1] == FrageRenZiLiao.class) {
				// The personal-page button opens the signed-in user's own page, user 1.
				assertEquals("the own page", "1", i.getStringExtra("uId"));
			}
		}
	}
}
