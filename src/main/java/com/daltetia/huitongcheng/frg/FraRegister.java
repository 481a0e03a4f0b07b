/*
 * Creates an account by phone. The code button requests an SMS code and starts a one-second
 * countdown that disables it. The register button checks the form, including a six-character
 * minimum and a licence checkbox. It then sends the phone number, the code, the MD5 password and
 * the invite field. A successful reply runs the same chain as login: three modules are signed in,
 * MUser and then SUser are loaded, and named screens are notified. The login fragment is then
 * closed and the activity finishes.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.SUser;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;

public class FraRegister extends MFragment {

	private Headlayout head;
	private EditText et_phone, et_code, et_pwd, et_repwd, et_yqm;
	private Button btn_get_code, btn_register;
	private CheckBox cb_read;
	private TextView tv_read;
	private int times = 60;
	private Handler handler;
	private Runnable runnable;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_register);
		LoadingShow=true;
		init();
	}

	void init() {
		head = (Headlayout) findViewById(R.id.head);
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_code = (EditText) findViewById(R.id.et_code);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		et_repwd = (EditText) findViewById(R.id.et_repwd);
		et_yqm = (EditText) findViewById(R.id.et_yqm);
		btn_get_code = (Button) findViewById(R.id.btn_get_code);
		btn_register = (Button) findViewById(R.id.btn_register);
		cb_read = (CheckBox) findViewById(R.id.cb_read);
		tv_read = (TextView) findViewById(R.id.tv_read);

		head.setTitle("注册");
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back_n);

		btn_get_code.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入手机号码", getContext());
				} else {
					// Without this reset the runnable would see times at 0 and re-enable the
					// button at once.
					times = 60;
					doTimer();
					getMobileMsg(et_phone.getText().toString());
				}
			}
		});

		btn_register.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入手机号码", getContext());
				} else if (TextUtils.isEmpty(et_code.getText().toString())) {
					Helper.toast("请输入获取的验证码", getContext());
				} else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
					Helper.toast("请输入设置密码", getContext());
				} else if (et_pwd.getText().toString().length()<6) {
					Helper.toast("密码不少于六位", getContext());
				} else if (TextUtils.isEmpty(et_repwd.getText().toString())) {
					Helper.toast("请输入确认密码", getContext());
				} else if (!et_pwd.getText().toString().equals(et_repwd.getText().toString())) {
					Helper.toast("两次输入的密码不一致", getContext());
				} else if (!cb_read.isChecked()) {
					Helper.toast("请选择“我已阅读软件许可协议”", getContext());
				} else {
					try {
						// The invite field is never validated and is sent as entered, possibly
						// empty.
						goRegister(et_phone.getText().toString(), et_code.getText().toString(), Md5.md5(et_pwd.getText().toString()), et_yqm.getText().toString());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	// Counts down once per second, keeping the code button disabled until it reaches zero.
	private void doTimer() {
		handler = new Handler();
		runnable = new Runnable() {

			@Override
			public void run() {
				// Starting at 60, the label counts 59 down to 0 at one-second steps, and the run
				// after it re-enables the button.
				if (times > 0) {
					times--;
					btn_get_code.setText("(" + times + ")重新获取验证码");
					btn_get_code.setClickable(false);
					btn_get_code.setBackgroundResource(R.drawable.bt_yzm_h);
					handler.postDelayed(runnable, 1000);
				} else if (times == 0) {
					btn_get_code.setClickable(true);
					btn_get_code.setText("获取验证码");
					btn_get_code.setBackgroundResource(R.drawable.bt_yzm_n);
				}
			}
		};
		handler.post(runnable);
	}

	private void getMobileMsg(String moblie) {
		// Same request as the reset screen except for 1.0 as the last argument; the reply goes to
		// MobileMsg.
		ApisFactory.getApiMGetMobileMsg().load(getActivity(), this, "MobileMsg", moblie, 1.0);
	}

	public void MobileMsg(MRet result, Son son) {
		if (result != null && son.getError() == 0) {
			Helper.toast("已向该手机发送验证码", getActivity());
		}
	}

	private void goRegister(String mobile, String mobileCode, String password, String promoCode) {
		// An empty string is passed between the platform string and the invite code; the reply
		// goes to Register.
		ApisFactory.getApiMRegist().load(getActivity(), this, "Register", mobile, mobileCode, password, "android", "", promoCode);
	}

	public void Register(MAccount result, Son son) {
		if (result != null && son.getError() == 0) {
			// Same session handoff as after login: the new account's id and verify token go to
			// this app's F and to the psocial and waimai F classes.
			F.Login(result.id, result.verify);
			com.daltetia.psocial.F.Login(result.id, result.verify);
			com.daltetia.waimai.F.Login(result.id, result.verify);
			getUse();
		}
	}
	
	private void getUse() {
		ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
	}

	public void UserInfo(MUser user, Son son) {
		if (user != null && son.getError() == 0) {
			// The stored MUser is the reply object itself.
			F.mUser = user;
			ApisFactory.getApiSGetUserInfo().load(getContext(), this, "SGetUserInfo", F.UserId);
		}
	}

	public void SGetUserInfo(SUser mSUser, Son son) {
		if (son.getError() == 0) {
			com.daltetia.psocial.F.mSUser = mSUser;
			Frame.HANDLES.sentAll("FrgWode", 10, "");
			Frame.HANDLES.sentAll("FrgGoodsDetail", 13, "");
			// ShoppingCarAct receives 1001 here, while the login screen sends it 2 for the same
			// step.
			Frame.HANDLES.sentAll("ShoppingCarAct", 1001, "");
			Frame.HANDLES.sentAll("FrgWisdomCity", 10001, "");
			Frame.HANDLES.sentAll("FrgTcy", 9, "");
			// Closes the fragment that registered itself as FraLogin before this activity
			// finishes.
			F.closeFragement("FraLogin");
			getActivity().finish();
		}
	}

	@Override
	public void onDestroy() {
		if (handler != null) {
			// Cancels the pending tick so the button is not updated after destruction.
			handler.removeCallbacks(runnable);
		}
		super.onDestroy();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// Hidden because the Headlayout view supplies the title and back button.
		actionBar.setVisibility(View.GONE);
	}
}
