/*
 * Starts server.Main on a port, points the app at it through the server.uri property and signs
 * user 1 in through the login screen. The login is awaited by idling the main looper. Then every
 * host activity in the table is built with its fragment, and each must either finish or put a view
 * into its content frame. intent() gives every screen the same extras, so a screen reading any of
 * them finds a value that names seed data. Last, the home screen is built again to check one view
 * it looks up.
 */
package com.daltetia.huitongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.huitongcheng.act.ActFenlei;
import com.daltetia.huitongcheng.act.ActStart;
import com.daltetia.huitongcheng.debug.DebugActivity;
import com.daltetia.huitongcheng.debug.DebugAdaActivity;
import com.daltetia.huitongcheng.frg.*;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.time.Duration;

/** Opens each screen of the app the way the app hosts it, against the backend stand-in, and checks that it shows. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Builds the launch intent for host, naming the fragment in Helper.FRAGMENT only when one is
	 * given.
	 */
	private static Intent intent(Class<?> host, Class<?> fragment) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), host);
		if (fragment != null) {
			i.putExtra(Helper.FRAGMENT, fragment.getName());
		}
		// A goods model with id "1" for screens that read "model".
		MCreditGoods model = new MCreditGoods();
		model.id = "1";
		// The extras the screens read, each with a value that names seed data.
		return i.putExtra("mid", "1").putExtra("title", "标题").putExtra("url", "about:blank").putExtra("keyword", "")
				.putExtra("cateCode", "").putExtra("cateid", "1").putExtra("storeId", "1").putExtra("type", 1)
				.putExtra("model", model);
	}

	@Test
	public void screensOpen() throws Exception {
		// The port that start returns goes into server.uri, where the app reads its server
		// address.
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		// Logs in through the login screen, as a user of the seed data, so the screens that need a user have one.
		Activity login = Robolectric.buildActivity(TitleAct.class, intent(TitleAct.class, FrgLogin.class)).setup().get();
		((EditText) login.findViewById(R.id.et_username)).setText("13800000001");
		((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
		login.findViewById(R.id.btn_login).performClick();
		// Up to 100 rounds of 50 ms looper time and 20 ms real sleep, about 2 s real at most. This
		// lets the login reply, arriving on another thread, be handled; if it never comes, the
		// UserId check fails.
		for (int i = 0; i < 100 && !login.isFinishing(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		assertEquals("1", F.UserId);
		// Each row gives a host activity and the fragment it shows; a null fragment means the
		// activity shows its own layout.
		Class<?>[][] screens = {
				{ NoTitleAct.class, FraForgetPwd.class },
				{ TitleAct.class, FraLogin.class },
				{ NoTitleAct.class, FraRegister.class },
				{ NoTitleAct.class, Fraloading.class },
				{ TitleAct.class, FrgBanshi.class },
				{ TitleAct.class, FrgChongzhi.class },
				{ TitleAct.class, FrgComment.class },
				{ IndexAct.class, FrgCxHome.class },
				{ TitleAct.class, FrgErweima.class },
				{ TitleAct.class, FrgFeedback.class },
				{ TitleAct.class, FrgFenlei.class },
				{ TitleAct.class, FrgFroget.class },
				{ TitleAct.class, FrgFxChooseCity.class },
				{ TitleAct.class, FrgFxChoujiang.class },
				{ TitleAct.class, FrgFxChoujiangDetail.class },
				{ TitleAct.class, FrgFxDuihuanDetail.class },
				{ TitleAct.class, FrgFxFanliZhuanqu.class },
				{ NoTitleAct.class, FrgFxGonggao.class },
				{ TitleAct.class, FrgFxJifenduihuanHistory.class },
				{ TitleAct.class, FrgFxJifenshangcheng.class },
				{ TitleAct.class, FrgFxMain.class },
				{ TitleAct.class, FrgFxMainShangpingList.class },
				{ TitleAct.class, FrgFxQiangGou.class },
				{ TitleAct.class, FrgFxSerach.class },
				{ TitleAct.class, FrgFxTuijiandian.class },
				{ TitleAct.class, FrgFxVip.class },
				{ TitleAct.class, FrgFxVipDetail.class },
				{ TitleAct.class, FrgFxYouhuiquan.class },
				{ TitleAct.class, FrgFxZhuanti.class },
				{ TitleAct.class, FrgFxZhuantiDetail.class },
				{ TitleAct.class, FrgGeren.class },
				{ TitleAct.class, FrgGoodsDetail.class },
				{ TitleAct.class, FrgGoodsl.class },
				{ TitleAct.class, FrgGoodslist.class },
				{ TitleAct.class, FrgHouseKeeping.class },
				{ TitleAct.class, FrgJiFenRiZhi.class },
				{ TitleAct.class, FrgLawyerDetails.class },
				{ TitleAct.class, FrgLegalAdvice.class },
				{ TitleAct.class, FrgLogin.class },
				{ TitleAct.class, FrgNewGoods.class },
				{ TitleAct.class, FrgPtDetail.class },
				{ TitleAct.class, FrgPtFenlei.class },
				{ TitleAct.class, FrgPtStoreDetail.class },
				{ TitleAct.class, FrgRegister.class },
				{ TitleAct.class, FrgRenwu.class },
				{ TitleAct.class, FrgRollOut.class },
				{ TitleAct.class, FrgSearch.class },
				{ TitleAct.class, FrgSetting.class },
				{ TitleAct.class, FrgShareGoods.class },
				{ TitleAct.class, FrgShouye.class },
				{ TitleAct.class, FrgStoreDetail.class },
				{ TitleAct.class, FrgStoreFenlei.class },
				{ TitleAct.class, FrgStoreGoodslist.class },
				{ TitleAct.class, FrgStoreHuodong.class },
				{ TitleAct.class, FrgStoreJianjie.class },
				{ TitleAct.class, FrgStorelist.class },
				{ TitleAct.class, FrgSubmitConsultation.class },
				{ TitleAct.class, FrgTcq.class },
				{ TitleAct.class, FrgTcy.class },
				{ TitleAct.class, FrgTgcy.class },
				{ TitleAct.class, FrgTgzy.class },
				{ TitleAct.class, FrgTuiguang.class },
				{ TitleAct.class, FrgTuiguangChengyuan.class },
				{ TitleAct.class, FrgTuiguangshouyi.class },
				{ TitleAct.class, FrgWd.class },
				{ TitleAct.class, FrgWisdomCity.class },
				{ TitleAct.class, FrgWode.class },
				{ TitleAct.class, FrgWodeTuiguangshang.class },
				{ TitleAct.class, FrgWodeYouhuiquan.class },
				{ TitleAct.class, FrgWodeshouchang.class },
				{ TitleAct.class, FrgYaoqing.class },
				{ TitleAct.class, FrgYue.class },
				{ TitleAct.class, FrgZhongjiang.class },
				{ ActFenlei.class, FrgPtFenlei.class },
				{ ActStart.class, null },
				{ DebugActivity.class, null },
				{ DebugAdaActivity.class, null } };
		for (Class<?>[] s : screens) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) s[0];
			// setup takes the activity through create, start, resume and becoming visible.
			Activity a = Robolectric.buildActivity(c, intent(c, s[1])).setup().get();
			// Runs tasks posted during setup, so views added late count too.
			shadowOf(Looper.getMainLooper()).idle();
			String name = c.getSimpleName() + " " + (s[1] == null ? "" : s[1].getSimpleName());
			ViewGroup content = (ViewGroup) a.getWindow().getDecorView().findViewById(android.R.id.content);
			// A screen that closes itself counts as opened; otherwise its content frame must hold
			// a view.
			assertTrue(name, a.isFinishing() || content.getChildCount() > 0);
		}
		// The screens written for the start show the views they look up.
		Activity home = Robolectric.buildActivity(IndexAct.class, intent(IndexAct.class, FrgCxHome.class)).setup().get();
		// The home layout contains the content view its fragment looks up.
		assertNotNull(home.findViewById(R.id.mLinearLayout_content));
	}
}
