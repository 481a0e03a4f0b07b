/*
 * Shows a launcher list in which each entry opens one screen of the app, so a screen can be tried
 * on its own. onCreate builds the entries with getData and shows them through an ArrayAdapter,
 * which uses each entry's toString as its label. A tap looks up the entry at the same position in
 * arrayData and calls its StartActivity method. That method picks how to open the screen from
 * which of fragment, activity and dialog are set: a fragment inside a host activity, a plain
 * activity, a dialog, or, when neither class is set, a photo pop-up.
 */
package com.daltetia.huitongcheng.debug;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.huitongcheng.act.ActStart;
import com.daltetia.huitongcheng.frg.FrgChongzhi;
import com.daltetia.huitongcheng.frg.FrgComment;
import com.daltetia.huitongcheng.frg.FrgCxHome;
import com.daltetia.huitongcheng.frg.FrgErweima;
import com.daltetia.huitongcheng.frg.FrgFeedback;
import com.daltetia.huitongcheng.frg.FrgFenlei;
import com.daltetia.huitongcheng.frg.FrgFroget;
import com.daltetia.huitongcheng.frg.FrgFxChooseCity;
import com.daltetia.huitongcheng.frg.FrgFxChoujiang;
import com.daltetia.huitongcheng.frg.FrgFxChoujiangDetail;
import com.daltetia.huitongcheng.frg.FrgFxDuihuanDetail;
import com.daltetia.huitongcheng.frg.FrgFxFanliZhuanqu;
import com.daltetia.huitongcheng.frg.FrgFxGonggao;
import com.daltetia.huitongcheng.frg.FrgFxJifenduihuanHistory;
import com.daltetia.huitongcheng.frg.FrgFxJifenshangcheng;
import com.daltetia.huitongcheng.frg.FrgFxMain;
import com.daltetia.huitongcheng.frg.FrgFxMainShangpingList;
import com.daltetia.huitongcheng.frg.FrgFxQiangGou;
import com.daltetia.huitongcheng.frg.FrgFxSerach;
import com.daltetia.huitongcheng.frg.FrgFxTuijiandian;
import com.daltetia.huitongcheng.frg.FrgFxVip;
import com.daltetia.huitongcheng.frg.FrgFxVipDetail;
import com.daltetia.huitongcheng.frg.FrgFxYouhuiquan;
import com.daltetia.huitongcheng.frg.FrgFxZhuanti;
import com.daltetia.huitongcheng.frg.FrgFxZhuantiDetail;
import com.daltetia.huitongcheng.frg.FrgGeren;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.frg.FrgGoodsl;
import com.daltetia.huitongcheng.frg.FrgGoodslist;
import com.daltetia.huitongcheng.frg.FrgLogin;
import com.daltetia.huitongcheng.frg.FrgNewGoods;
import com.daltetia.huitongcheng.frg.FrgPtDetail;
import com.daltetia.huitongcheng.frg.FrgRegister;
import com.daltetia.huitongcheng.frg.FrgRenwu;
import com.daltetia.huitongcheng.frg.FrgRollOut;
import com.daltetia.huitongcheng.frg.FrgSearch;
import com.daltetia.huitongcheng.frg.FrgSetting;
import com.daltetia.huitongcheng.frg.FrgShareGoods;
import com.daltetia.huitongcheng.frg.FrgShouye;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;
import com.daltetia.huitongcheng.frg.FrgStoreFenlei;
import com.daltetia.huitongcheng.frg.FrgStoreGoodslist;
import com.daltetia.huitongcheng.frg.FrgStoreHuodong;
import com.daltetia.huitongcheng.frg.FrgStoreJianjie;
import com.daltetia.huitongcheng.frg.FrgStorelist;
import com.daltetia.huitongcheng.frg.FrgTcq;
import com.daltetia.huitongcheng.frg.FrgTgcy;
import com.daltetia.huitongcheng.frg.FrgTgzy;
import com.daltetia.huitongcheng.frg.FrgTuiguang;
import com.daltetia.huitongcheng.frg.FrgTuiguangChengyuan;
import com.daltetia.huitongcheng.frg.FrgTuiguangshouyi;
import com.daltetia.huitongcheng.frg.FrgWd;
import com.daltetia.huitongcheng.frg.FrgWisdomCity;
import com.daltetia.huitongcheng.frg.FrgWode;
import com.daltetia.huitongcheng.frg.FrgWodeTuiguangshang;
import com.daltetia.huitongcheng.frg.FrgWodeYouhuiquan;
import com.daltetia.huitongcheng.frg.FrgWodeshouchang;
import com.daltetia.huitongcheng.frg.FrgYaoqing;
import com.daltetia.huitongcheng.frg.FrgYue;
import com.daltetia.huitongcheng.frg.FrgZhongjiang;

import java.util.ArrayList;
import java.util.List;

public class DebugActivity extends ListActivity {
	/**
	 * Kept as a field because onListItemClick maps the tapped position back to its entry.
	 */
	private List<TestActivity> arrayData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: the adapter and the click handler both index this same list, so a
		// position on screen is a position here.
		arrayData = getData();
		ArrayAdapter<TestActivity> adapter = new ArrayAdapter<DebugActivity.TestActivity>(this, android.R.layout.simple_list_item_1, arrayData);
		setListAdapter(adapter);
	}

	private List<TestActivity> getData() {
		List<TestActivity> data = new ArrayList<DebugActivity.TestActivity>();
		// Two-argument form sets only activity, so StartActivity opens DebugAdaActivity with a
		// plain Intent.
		data.add(new TestActivity("Card Test", DebugAdaActivity.class));
		// Three-argument form with a null activity: StartActivity hosts the fragment inside
		// TitleAct.
		data.add(new TestActivity("frg_chongzhi.xml", FrgChongzhi.class, null));
		data.add(new TestActivity("frg_comment.xml", FrgComment.class, null));
		data.add(new TestActivity("frg_cx_home.xml", FrgCxHome.class, null));
		data.add(new TestActivity("frg_erweima.xml", FrgErweima.class, null));
		data.add(new TestActivity("frg_feedback.xml", FrgFeedback.class, null));
		data.add(new TestActivity("frg_fenlei.xml", FrgFenlei.class, null));
		data.add(new TestActivity("frg_froget.xml", FrgFroget.class, null));
		data.add(new TestActivity("frg_fx_choose_city.xml", FrgFxChooseCity.class, null));
		data.add(new TestActivity("frg_fx_choujiang.xml", FrgFxChoujiang.class, null));
		data.add(new TestActivity("frg_fx_choujiang_detail.xml", FrgFxChoujiangDetail.class, null));
		data.add(new TestActivity("frg_fx_duihuan_detail.xml", FrgFxDuihuanDetail.class, null));
		data.add(new TestActivity("frg_fx_fanli_zhuanqu.xml", FrgFxFanliZhuanqu.class, null));
		data.add(new TestActivity("frg_fx_gonggao.xml", FrgFxGonggao.class, null));
		data.add(new TestActivity("frg_fx_jifenduihuan_history.xml", FrgFxJifenduihuanHistory.class, null));
		data.add(new TestActivity("frg_fx_jifenshangcheng.xml", FrgFxJifenshangcheng.class, null));
		data.add(new TestActivity("frg_fx_main.xml", FrgFxMain.class, null));
		data.add(new TestActivity("frg_fx_main_shangping_list.xml", FrgFxMainShangpingList.class, null));
		data.add(new TestActivity("frg_fx_qiang_gou.xml", FrgFxQiangGou.class, null));
		data.add(new TestActivity("frg_fx_serach.xml", FrgFxSerach.class, null));
		data.add(new TestActivity("frg_fx_tuijiandian.xml", FrgFxTuijiandian.class, null));
		data.add(new TestActivity("frg_fx_vip.xml", FrgFxVip.class, null));
		data.add(new TestActivity("frg_fx_vip_detail.xml", FrgFxVipDetail.class, null));
		data.add(new TestActivity("frg_fx_youhuiquan.xml", FrgFxYouhuiquan.class, null));
		data.add(new TestActivity("frg_fx_zhuanti.xml", FrgFxZhuanti.class, null));
		data.add(new TestActivity("frg_fx_zhuanti_detail.xml", FrgFxZhuantiDetail.class, null));
		data.add(new TestActivity("frg_geren.xml", FrgGeren.class, null));
		data.add(new TestActivity("frg_goodsl.xml", FrgGoodsl.class, null));
		data.add(new TestActivity("frg_goodslist.xml", FrgGoodslist.class, null));
		data.add(new TestActivity("frg_goods_detail.xml", FrgGoodsDetail.class, null));
		data.add(new TestActivity("frg_login.xml", FrgLogin.class, null));
		data.add(new TestActivity("frg_new_goods.xml", FrgNewGoods.class, null));
		data.add(new TestActivity("frg_pt_detail.xml", FrgPtDetail.class, null));
		data.add(new TestActivity("frg_register.xml", FrgRegister.class, null));
		data.add(new TestActivity("frg_renwu.xml", FrgRenwu.class, null));
		data.add(new TestActivity("frg_roll_out.xml", FrgRollOut.class, null));
		data.add(new TestActivity("frg_search.xml", FrgSearch.class, null));
		data.add(new TestActivity("frg_setting.xml", FrgSetting.class, null));
		data.add(new TestActivity("frg_share_goods.xml", FrgShareGoods.class, null));
		data.add(new TestActivity("frg_shouye.xml", FrgShouye.class, null));
		data.add(new TestActivity("frg_storelist.xml", FrgStorelist.class, null));
		data.add(new TestActivity("frg_store_detail.xml", FrgStoreDetail.class, null));
		data.add(new TestActivity("frg_store_fenlei.xml", FrgStoreFenlei.class, null));
		data.add(new TestActivity("frg_store_goodslist.xml", FrgStoreGoodslist.class, null));
		data.add(new TestActivity("frg_store_huodong.xml", FrgStoreHuodong.class, null));
		data.add(new TestActivity("frg_store_jianjie.xml", FrgStoreJianjie.class, null));
		data.add(new TestActivity("frg_tcq.xml", FrgTcq.class, null));
		data.add(new TestActivity("frg_tgcy.xml", FrgTgcy.class, null));
		data.add(new TestActivity("frg_tgzy.xml", FrgTgzy.class, null));
		data.add(new TestActivity("frg_tuiguang.xml", FrgTuiguang.class, null));
		data.add(new TestActivity("frg_tuiguangshouyi.xml", FrgTuiguangshouyi.class, null));
		data.add(new TestActivity("frg_tuiguang_chengyuan.xml", FrgTuiguangChengyuan.class, null));
		data.add(new TestActivity("frg_wd.xml", FrgWd.class, null));
		data.add(new TestActivity("frg_wisdom_city.xml", FrgWisdomCity.class, null));
		data.add(new TestActivity("frg_wode.xml", FrgWode.class, null));
		data.add(new TestActivity("frg_wodeshouchang.xml", FrgWodeshouchang.class, null));
		data.add(new TestActivity("frg_wode_tuiguangshang.xml", FrgWodeTuiguangshang.class, null));
		data.add(new TestActivity("frg_wode_youhuiquan.xml", FrgWodeYouhuiquan.class, null));
		data.add(new TestActivity("frg_yaoqing.xml", FrgYaoqing.class, null));
		data.add(new TestActivity("frg_yue.xml", FrgYue.class, null));
		data.add(new TestActivity("frg_zhongjiang.xml", FrgZhongjiang.class, null));
		// Activity-only entry, launched directly rather than as a fragment.
		data.add(new TestActivity("act_start.xml", ActStart.class));
		// A fragment entry like the frg_ ones, hosted in TitleAct because the activity argument is
		// null.
		data.add(new TestActivity("chosePhotos", MultiplePhotoSelect.class, null));
		// Both classes null, which StartActivity treats as a request to show the photo pop-up.
		data.add(new TestActivity("selectPhoto", null, null));
		return data;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Calls super first, then delegates the launch to the entry at the tapped position.
		arrayData.get(position).StartActivity();
	}

	/**
	 * Non-static inner class, so StartActivity can use DebugActivity.this as the Context and read
	 * its window.
	 */
	public class TestActivity {
		public String name = "";

		/**
		 * Set only by the (String, Dialog) constructor; both class fields stay null there.
		 */
		public Dialog dialog;

		public Class<?> activity;

		/**
		 * When set, this class is launched through Helper.startActivity inside the activity given
		 * in activity, or inside TitleAct when activity is null.
		 */
		public Class<?> fragment;

		public TestActivity(String name, Dialog dialog) {
			this.dialog = dialog;
			this.name = name;
		}

		public TestActivity(String name, Class<?> activity) {
			this.name = name;
			this.activity = activity;
		}

		/**
		 * The fragment comes before the activity here, the reverse of the field order, so callers
		 * must pass the fragment second.
		 */
		public TestActivity(String name, Class<?> fragment, Class<?> activity) {
			this.name = name;
			this.activity = activity;
			this.fragment = fragment;
		}

		/**
		 * Cases are checked in a fixed order: both classes null opens the photo pop-up, a fragment
		 * is hosted in an activity, a dialog is shown, and otherwise the activity class is
		 * started.
		 */
		public void StartActivity() {
			if (fragment == null && activity == null) {
				// The pop-up is anchored to this activity's decor view, so it shows over the whole
				// list.
				PopUpdataPhoto pop = new PopUpdataPhoto(DebugActivity.this, getWindow().getDecorView());
				pop.show();
				return;
			}
			if (fragment != null) {
				if (activity == null) {
					Helper.startActivity(DebugActivity.this, fragment, TitleAct.class);
				} else {
					Helper.startActivity(DebugActivity.this, fragment, activity);
				}
				return;
			}
			// Reached only when fragment is null and activity is set.
			if (dialog != null) {
				dialog.show();
			} else {
				Intent i = new Intent(DebugActivity.this, activity);
				startActivity(i);
			}
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
