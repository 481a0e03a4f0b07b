/*
 * Resets a forgotten password by phone. The code button asks the server to send an SMS code to the
 * entered number and starts a countdown that keeps the button disabled. The submit button checks
 * the form, then sends the number, the code and the MD5 of the new password. Replies arrive in
 * MobileMsg and Register, whose names are passed as strings to each load call. The times, handler
 * and runnable fields hold the countdown so onDestroy can cancel pending ticks.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;

public class FraForgetPwd extends MFragment {

	private Headlayout head;
	private EditText et_phone, et_code, et_pwd, et_repwd;
	private Button btn_get_code, btn_submit;
	/**
	 * Seconds left in the countdown; reset to 60 on each code request and lowered by one per tick.
	 */
	private int times = 60;
	private Handler handler;
	private Runnable runnable;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_froget);
		init();
	}

	void init() {
		head = (Headlayout) findViewById(R.id.head);
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_code = (EditText) findViewById(R.id.et_code);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		et_repwd = (EditText) findViewById(R.id.et_repwd);
		btn_get_code = (Button) findViewById(R.id.btn_get_code);
		btn_submit = (Button) findViewById(R.id.btn_submit);

		head.setTitle("找回密码");
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back_n);

		btn_get_code.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入手机号码", getContext());
				} else {
					// The reset is needed because the runnable only ticks while times is above
					// zero.
					times = 60;
					doTimer();
					getMobileMsg(et_phone.getText().toString());
				}
			}
		});

		btn_submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks stop at the first failure, each with one toast, so a request needs all
				// four fields filled and both passwords equal; no length rule applies on this
				// screen.
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入手机号码", getContext());
				} else if (TextUtils.isEmpty(et_code.getText().toString())) {
					Helper.toast("请输入获取的验证码", getContext());
				} else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
					Helper.toast("请输入设置密码", getContext());
				} else if (TextUtils.isEmpty(et_repwd.getText().toString())) {
					Helper.toast("请输入确认密码", getContext());
				} else if (!et_pwd.getText().toString().equals(et_repwd.getText().toString())) {
					Helper.toast("两次输入的密码不一致", getContext());
				} else {
					try {
						// Only the MD5 digest of the password leaves the device; if hashing
						// throws, the trace is printed and no request is sent.
						getForgetPassword(et_phone.getText().toString(), et_code.getText().toString(), Md5.md5(et_pwd.getText().toString()));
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
				// Trace from 60: the first run, posted at once, shows 59, and each later run comes
				// one second after the last. The label reaches 0 after 59 seconds, and one second
				// later the run sees times at 0 and re-enables the button.
				if (times > 0) {
					times--;
					btn_get_code.setText("(" + times + ")重新获取验证码");
					btn_get_code.setBackgroundResource(R.drawable.bt_yzm_h);
					btn_get_code.setClickable(false);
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
		// The reply is delivered to the MobileMsg method below; 2.0 is passed to the API
		// unchanged.
		ApisFactory.getApiMGetMobileMsg().load(getActivity(), this, "MobileMsg", moblie, 2.0);
	}

	public void MobileMsg(MRet result, Son son) {
		// Success requires both a non-null result and error code 0; otherwise this method does
		// nothing.
		if (result != null && son.getError() == 0) {
			Helper.toast("已向该手机发送验证码", getActivity());
		}
	}

	private void getForgetPassword(String mobile, String mobileCode, String password) {
		// The reply is routed to the method named Register.
		ApisFactory.getApiMForgetPassword().load(getActivity(), this, "Register", mobile, mobileCode, password, "android");
	}

	public void Register(MAccount result, Son son) {
		if (result != null && son.getError() == 0) {
			getActivity().finish();
		}
	}

	@Override
	public void onDestroy() {
		if (handler != null) {
			// Removes pending ticks so the runnable stops changing the button once the fragment is
			// destroyed.
			handler.removeCallbacks(runnable);
		}
		super.onDestroy();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}
}
