/*
 * Splash screen that sets up shared session state and then opens the home screen. create starts
 * the push SDK and, if it is not running, the location service, then sends a city-match request, a
 * system-parameter request and, for a known user, an extended user-info request; the string given
 * to each load call matches the method below that receives its reply. A guest goes from CityMatch
 * straight to home, while a logged-in user first fetches GetUserInfo, whose reply opens home.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.SUser;
import com.daltetia.huitongcheng.R;
import com.daltetia.psocial.F;
import com.daltetia.psocial.service.LocService;
import com.umeng.analytics.MobclickAgent;

public class Fraloading extends MFragment {

	private MImageView iv_loading;

	@Override
	protected void create(Bundle savedInstanceState) {

		setContentView(R.layout.act_start);
		Log.d("GetuiSdkDemo", "initializing sdk...");
		PushManager.getInstance().initialize(
				getActivity().getApplicationContext());
		iv_loading = (MImageView) findViewById(R.id.iv_loading);
		if (!F.isServiceRunning(getContext(), "LocService")) {
			getActivity().startService(new Intent(getContext(), LocService.class));
		}		
		// A saved city is sent as is; with none stored, the fixed default city name is matched
		// instead.
		if (!TextUtils.isEmpty(com.daltetia.huitongcheng.F.getCity())) {
			ApisFactory.getApiMCityMatch().load(getActivity(),this,"CityMatch",com.daltetia.huitongcheng.F.getCity());
		} else {
			ApisFactory.getApiMCityMatch().load(getActivity(),this,"CityMatch","任丘");
		}

		ApisFactory.getApiMSysParams().load(getActivity(), this, "SysParams");
		if (!com.daltetia.huitongcheng.F.UserId.equals("")) {
			ApisFactory.getApiSGetUserInfo().load(getContext(), this,
					"SGetUserInfo", com.daltetia.huitongcheng.F.UserId);
		}
		// Copies the session into the waimai and psocial modules so they share this login.
		// Unqualified F is com.daltetia.psocial.F.
		com.daltetia.waimai.F.Verify = com.daltetia.huitongcheng.F.Verify;
		com.daltetia.waimai.F.UserId = com.daltetia.huitongcheng.F.UserId;
		F.Verify = com.daltetia.huitongcheng.F.Verify;
		F.UserId = com.daltetia.huitongcheng.F.UserId;
	}

	public void SysParams(MSysParams data, Son s) {
		if (data == null || s.getError() != 0)
			return;
		// An empty param1 falls back to the bundled loading drawable; otherwise the value is
		// handed to the image view.
		if (TextUtils.isEmpty(data.param1)) {
			iv_loading.setBackgroundResource(R.drawable.loading);
		} else {
			iv_loading.setObj(data.param1);
		}
	}

	public void GetUserInfo(MUser user, Son s) {
		if (s.getError() == 0) {
			com.daltetia.huitongcheng.F.mUser = user;
		}
		// Runs whatever the error, so a failed profile fetch still reaches home, only without
		// mUser set.
		Helper.startActivity(getContext(), FrgCxHome.class, IndexAct.class);
		// This logged-in path and the guest path in CityMatch both open home and finish the
		// splash.
		finish();

	}

	public void SGetUserInfo(SUser mSUser, Son s) {

		if (s.getError() == 0) {			
			F.mSUser = mSUser;
		}

	}


	public void CityMatch(MRet data, Son s) {
		// A failed or empty reply sets the fixed area code "112" but keeps the saved city, while a
		// reply with a nonzero code also resets the saved city to the default.
		if (data == null || s.getError() != 0) {
			com.daltetia.huitongcheng.F.areaCode = "112";
		} else if (data.code == 0) {
			// msg holds comma-separated values and only the first is kept, so "205,abc" gives
			// areaCode "205".
			com.daltetia.huitongcheng.F.areaCode = data.msg.split(",")[0];
		} else {
			com.daltetia.huitongcheng.F.areaCode = "112";
			com.daltetia.huitongcheng.F.saveCity("任丘");
		}
		if (!com.daltetia.huitongcheng.F.UserId.equals("")) {
			ApisFactory.getApiMGetUserInfo().load(getContext(), this,
					"GetUserInfo");
		} else {
			 Helper.startActivity(getContext(), FrgCxHome.class, IndexAct.class);
			 finish();
		}
		
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(getActivity());// 统计时长
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the onResume call so the analytics session time covers only the period the
		// screen is visible.
		MobclickAgent.onPause(getActivity());
	}

}
