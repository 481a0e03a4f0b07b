/*
 * Payment screen for one order. create requests the order named by the "mid" extra, and OrderInfo
 * keeps it and shows its price; until then the pay button does nothing. onClick sends ApiWmToPay
 * with the balance or WeChat type. ToPay shows the server message, starts a WeChat request when
 * WeChat was chosen, sends 10001 to FrgOrderDetail and FrgMaidan, and closes the screen.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.common.proto.apis.ApiWmToPay;
import com.daltetia.waimai.R;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Pays an order (extra "mid", the order id) from the balance or by WeChat.
 */
public class FrgPaytype extends BaseFrg {
	public TextView tv_price;
	public RadioButton rbtn_yue, rbtn_weixin;
	public Button btn_pay;
	private String mid;
	/**
	 * Stays null until OrderInfo gets a good reply; onClick checks it before paying.
	 */
	private WmOrder order;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_paytype);
		mid = getActivity().getIntent().getStringExtra("mid");
		tv_price = (TextView) findViewById(R.id.tv_price);
		rbtn_yue = (RadioButton) findViewById(R.id.rbtn_yue);
		rbtn_weixin = (RadioButton) findViewById(R.id.rbtn_weixin);
		btn_pay = (Button) findViewById(R.id.btn_pay);
		btn_pay.setOnClickListener(this);
		ApisFactory.getApiWmOrderInfo().load(getActivity(), this, "OrderInfo", mid);
	}

	public void OrderInfo(WmOrder data, Son son) {
		// Null data or a nonzero error code leaves order null, so paying stays blocked.
		if (data == null || son.getError() != 0)
			return;
		order = data;
		tv_price.setText("￥" + data.price);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_pay && order != null) {
			// type 1 takes the whole price from the balance, type 2 pays it by WeChat.
			if (rbtn_yue.isChecked()) {
				// order.price must parse as a number here; for example, "12.50" is sent as 12.5.
				new ApiWmToPay().load(getActivity(), this, "ToPay", mid, Double.parseDouble(order.price), 1d);
			} else {
				// For WeChat the amount field is sent as 0.
				new ApiWmToPay().load(getActivity(), this, "ToPay", mid, 0d, 2d);
			}
		}
	}

	/** A WeChat payment goes on in WeChat, whose answer comes back in the app's wxapi.WXPayEntryActivity. */
	public void ToPay(MRet data, Son son) {
		if (data == null || son.getError() != 0)
			return;
		Helper.toast(data.msg, getContext());
		// Reads the radio button when the reply arrives, so the choice that counts is whatever is
		// checked at that moment.
		if (rbtn_weixin.isChecked()) {
			WXAPIFactory.createWXAPI(getContext(), null).sendReq(new PayReq());
		}
		// FrgOrderDetail and FrgMaidan get message 10001 so they can take in the new payment
		// state.
		Frame.HANDLES.sentAll("FrgOrderDetail", 10001, "");
		Frame.HANDLES.sentAll("FrgMaidan", 10001, "");
		finish();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("支付方式");
	}
}
