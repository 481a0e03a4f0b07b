/*
 * Reads a top-up amount from a text field and, when the field isn't blank, sends a WeChat pay
 * request that carries that amount.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.huitongcheng.R;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Top-up of the balance: the amount is paid through WeChat, whose answer comes back in WXPayEntryActivity.
 */
public class FrgChongzhi extends BaseFrg {
	public EditText et_money;
	public Button btn_chongzhi;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_chongzhi);
		et_money = (EditText) findViewById(R.id.et_money);
		btn_chongzhi = (Button) findViewById(R.id.btn_chongzhi);
		btn_chongzhi.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the trimmed text is checked, so spaces alone count as empty and give the toast.
		if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
			Helper.toast("请输入充值金额", getContext());
		} else {
			PayReq req = new PayReq();
			// The amount goes into the request's extra data exactly as typed; it is not parsed or
			// checked as a number here.
			req.extData = et_money.getText().toString().trim();
			WXAPIFactory.createWXAPI(getContext(), null).sendReq(req);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("充值");
	}
}
