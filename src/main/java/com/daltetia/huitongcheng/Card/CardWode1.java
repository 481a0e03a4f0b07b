/*
 * Inflates the menu once and routes each tapped row to its screen through one shared listener.
 * Login is checked at tap time, so logging in or out after the view is built still takes effect.
 * The clkrel_huiyuan, clkrel_yaoqing and clkrel_waimai rows are tested before the login check;
 * every other row needs a verify token and otherwise opens the login screen.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgFxJifenshangcheng;
import com.daltetia.huitongcheng.frg.FrgPtDetail;
import com.daltetia.huitongcheng.frg.FrgRenwu;
import com.daltetia.huitongcheng.frg.FrgTuiguang;
import com.daltetia.huitongcheng.frg.FrgWodeYouhuiquan;
import com.daltetia.huitongcheng.frg.FrgWodeshouchang;
import com.daltetia.huitongcheng.frg.FrgYaoqing;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.waimai.frg.FrgMaidan;

/**
 * "Mine" menu card: the entries of FrgWode's menu, most of them asking for login first.
 */
public class CardWode1 extends Card<String> {
	/**
	 * Never read by getView, which builds the same view whatever it holds.
	 */
	public String item;

	public CardWode1() {
		this.type = 8067;
	}

	@Override
	public View getView(final Context context, View view) {
		// A recycled view already carries its listeners and no item data, so it is returned
		// unchanged.
		if (view != null)
			return view;
		view = LayoutInflater.from(context).inflate(R.layout.item_wode_1, null);
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty or missing verify token in the default shared preferences counts as
				// logged out.
				boolean login = !TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""));
				int id = v.getId();
				if (id == R.id.clkrel_huiyuan) {
					// Opens FrgPtDetail with the title and a URL of BaseConfig.getUri() plus
					// singlePage with code vipInfo, logged in or not.
					Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "title", "会员特权",
							"url", BaseConfig.getUri() + "/singlePage?code=vipInfo");
				} else if (id == R.id.clkrel_yaoqing) {
					Helper.startActivity(context, FrgYaoqing.class, TitleAct.class);
				} else if (id == R.id.clkrel_waimai) {
					// This row checks F.UserId instead of the verify token; without an id,
					// F.showToast2Login shows a toast and opens the login screen.
					if (TextUtils.isEmpty(F.UserId)) {
						F.showToast2Login(context);
					} else {
						Helper.startActivity(context, FrgMaidan.class, NoTitleAct.class);
					}
				} else if (!login) {
					// Every row tested below needs the verify token; without it any of them opens
					// the login screen.
					Helper.startActivity(context, FraLogin.class, TitleAct.class);
				} else if (id == R.id.clkrel_dingdan) {
					context.startActivity(new Intent(context, OrderListAct.class));
				} else if (id == R.id.clkrel_shouchang) {
					Helper.startActivity(context, FrgWodeshouchang.class, TitleAct.class);
				} else if (id == R.id.clkrel_youhuiquan) {
					Helper.startActivity(context, FrgWodeYouhuiquan.class, TitleAct.class);
				} else if (id == R.id.clkrel_renwu) {
					Helper.startActivity(context, FrgRenwu.class, TitleAct.class);
				} else if (id == R.id.clkrel_tuiguang) {
					Helper.startActivity(context, FrgTuiguang.class, TitleAct.class);
				} else if (id == R.id.clkrel_jifen) {
					Helper.startActivity(context, FrgFxJifenshangcheng.class, TitleAct.class);
				}
			}
		};
		// Each id here must exist in item_wode_1, or findViewById returns null and
		// setOnClickListener throws; a row added to onClick also needs its id here to get the
		// listener.
		int[] ids = { R.id.clkrel_dingdan, R.id.clkrel_shouchang, R.id.clkrel_youhuiquan, R.id.clkrel_renwu,
				R.id.clkrel_tuiguang, R.id.clkrel_jifen, R.id.clkrel_huiyuan, R.id.clkrel_yaoqing, R.id.clkrel_waimai };
		for (int id : ids) {
			view.findViewById(id).setOnClickListener(click);
		}
		return view;
	}
}
