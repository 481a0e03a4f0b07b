package com.daltetia.huitongcheng;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

import java.io.Serializable;

/** Opens each screen written for the start and the missing screens the way the app hosts them, and checks their views. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static Intent hosted(Class<?> host, Class<?> fragment, Object... kv) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), host);
		if (fragment != null) {
			i.putExtra(Helper.FRAGMENT, fragment.getName());
		}
		for (int k = 0; k < kv.length; k += 2) {
			if (kv[k + 1] instanceof Integer) {
				i.putExtra((String) kv[k], (Integer) kv[k + 1]);
			} else if (kv[k + 1] instanceof String) {
				i.putExtra((String) kv[k], (String) kv[k + 1]);
			} else {
				i.putExtra((String) kv[k], (Serializable) kv[k + 1]);
			}
		}
		return i;
	}

	@Test
	public void screensOpen() throws Exception {
		System.setProperty("server.uri", "http://127.0.0.1:" + server.Main.start(0));
		MCreditGoods model = new MCreditGoods();
		model.id = "1";
		Object[][] screens = {
				{ hosted(NoTitleAct.class, Fraloading.class), R.id.iv_loading },
				{ hosted(IndexAct.class, FrgCxHome.class), R.id.mLinearLayout_content },
				{ hosted(TitleAct.class, FrgFxMain.class), R.id.mMPageListView },
				{ hosted(TitleAct.class, FrgFxMainShangpingList.class), R.id.mMPageListView },
				{ hosted(TitleAct.class, FrgFxChoujiang.class), R.id.mMPageListView },
				{ hosted(TitleAct.class, FrgFxJifenshangcheng.class), R.id.mMPageListView },
				{ hosted(TitleAct.class, FrgFxVipDetail.class, "mid", "1", "title", "会员"), R.id.mMPageListView },
				{ hosted(TitleAct.class, FrgFxFanliZhuanqu.class), R.id.mListView },
				{ hosted(TitleAct.class, FrgFxJifenduihuanHistory.class), R.id.mListView },
				{ hosted(TitleAct.class, FrgBanshi.class, "type", 2, "title", "房产信息"), R.id.mListView },
				{ hosted(TitleAct.class, FrgHouseKeeping.class), R.id.mListView },
				{ hosted(TitleAct.class, FrgFxZhuanti.class), R.id.mListView },
				{ hosted(TitleAct.class, FrgFxVip.class), R.id.mListView },
				{ hosted(TitleAct.class, FrgComment.class, "mid", "1"), R.id.mListView },
				{ hosted(TitleAct.class, FrgShareGoods.class, "mid", "1"), R.id.btn_share },
				{ hosted(TitleAct.class, FrgFxDuihuanDetail.class, "model", model), null },
				{ hosted(NoTitleAct.class, FrgFxGonggao.class, "type", 2), R.id.rb_gonggao },
				{ hosted(TitleAct.class, FrgChongzhi.class), R.id.btn_chongzhi },
				{ hosted(TitleAct.class, FrgSearch.class), R.id.et_search },
				{ hosted(TitleAct.class, FrgSetting.class), R.id.btn_logout },
				{ hosted(TitleAct.class, FrgLogin.class), R.id.btn_login },
				{ hosted(ActFenlei.class, FrgPtFenlei.class, "mid", "1", "title", "分类", "cateid", "1"), R.id.pager },
				{ hosted(ActStart.class, null), null },
				{ hosted(DebugActivity.class, null), android.R.id.list },
				{ hosted(DebugAdaActivity.class, null), null } };
		for (Object[] s : screens) {
			Intent i = (Intent) s[0];
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
			Activity a = Robolectric.buildActivity(c, i).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			if (s[1] != null) {
				assertNotNull(c.getSimpleName() + " " + i.getStringExtra(Helper.FRAGMENT),
						a.getWindow().getDecorView().findViewById((Integer) s[1]));
			}
		}
	}
}
