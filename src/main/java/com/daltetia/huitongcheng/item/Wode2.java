/*
 * Fills the "mine" header from an MUser, or shows the logged-out look when given null, and routes
 * taps on the avatar, the balance and the points. Every tap first checks both the bound user and
 * the default SharedPreferences entry "verify". If either is missing, the login page opens
 * instead; otherwise the tapped view picks the profile, balance or points-log page.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUser;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FraLogin;
import com.daltetia.huitongcheng.frg.FrgGeren;
import com.daltetia.huitongcheng.frg.FrgJiFenRiZhi;
import com.daltetia.huitongcheng.frg.FrgYue;

/**
 * "Mine" header: avatar, name, VIP level, balance and points of the user, or the logged-out look
 * when there is none. Its entries ask for login first, as on FrgWode.
 */
public class Wode2 extends BaseItem {
	public MImageView iv_touxing;
	public TextView tv_name, tv_vip, tv_yue, tv_jifen;
	public LinearLayout clklin_yue, clklin_jifen;
	/**
	 * The user passed to set most recently; onClick reads it, so any tap before the first set goes
	 * to login.
	 */
	private MUser user;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_wode_2, null);
		contentview.setTag(new Wode2(contentview));
		return contentview;
	}

	public Wode2(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		iv_touxing = (MImageView) contentview.findViewById(R.id.iv_touxing);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_vip = (TextView) contentview.findViewById(R.id.tv_vip);
		tv_yue = (TextView) contentview.findViewById(R.id.tv_yue);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		clklin_yue = (LinearLayout) contentview.findViewById(R.id.clklin_yue);
		clklin_jifen = (LinearLayout) contentview.findViewById(R.id.clklin_jifen);
		iv_touxing.setCircle(true);
		iv_touxing.setOnClickListener(this);
		clklin_yue.setOnClickListener(this);
		clklin_jifen.setOnClickListener(this);
	}

	public void set(MUser user) {
		this.user = user;
		// The logged-out path resets every field a previous user filled, so a reused header shows
		// no old name, balance or points.
		if (user == null) {
			iv_touxing.setObj("");
			tv_name.setText("未登录");
			tv_yue.setText("");
			tv_jifen.setText("");
			tv_vip.setVisibility(View.GONE);
			return;
		}
		iv_touxing.setObj(user.headImg);
		tv_name.setText(user.nickName);
		tv_vip.setVisibility(View.VISIBLE);
		tv_vip.setText(user.vip + "");
		tv_yue.setText(user.money + "");
		tv_jifen.setText(user.credit + "");
	}

	@Override
	public void onClick(View v) {
		// A bound user is not enough on its own: an empty or absent "verify" entry also sends the
		// tap to login, so a header bound before logout still asks the user to log in.
		if (user == null || TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
			Helper.startActivity(context, FraLogin.class, TitleAct.class);
		} else if (v.getId() == R.id.iv_touxing) {
			Helper.startActivity(context, FrgGeren.class, TitleAct.class);
		} else if (v.getId() == R.id.clklin_yue) {
			Helper.startActivity(context, FrgYue.class, TitleAct.class);
		} else if (v.getId() == R.id.clklin_jifen) {
			// Passes creditCnt as "totle" and credit as "now", each turned into a string.
			Helper.startActivity(context, FrgJiFenRiZhi.class, TitleAct.class, "totle", "" + user.creditCnt, "now", "" + user.credit);
		}
	}
}
