/*
 * Password reset form that binds the phone, code, new password and repeat-password fields and two
 * buttons from its layout. The fragment itself is the click listener, so both buttons arrive in
 * onClick and are told apart by view id.
 */
package com.daltetia.huitongcheng.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgFroget extends BaseFrg {
	public Headlayout head;
	public ImageView left;
	public EditText et_phone;
	public Button btn_get_code;
	public EditText et_code;
	public EditText et_pwd;
	public EditText et_repwd;
	public Button btn_submit;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_froget);
		initView();
		loaddata();
	}

	private void initView() {
		head = (Headlayout)findViewById( R.id.head);
		left = (ImageView)findViewById( R.id.left);
		et_phone = (EditText)findViewById( R.id.et_phone);
		btn_get_code = (Button)findViewById( R.id.btn_get_code);
		et_code = (EditText)findViewById( R.id.et_code);
		et_pwd = (EditText)findViewById( R.id.et_pwd);
		et_repwd = (EditText)findViewById( R.id.et_repwd);
		btn_submit = (Button)findViewById( R.id.btn_submit);
		btn_get_code.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
	}

	public void loaddata() {
	}

	@Override
	public void onClick(View v) {
		// Dispatch is by resource id; a view registered with this listener under any other id
		// matches no case.
		switch (v.getId()) {
		case R.id.btn_get_code:

			break;
		case R.id.btn_submit:

			break;
		}
	}
}
