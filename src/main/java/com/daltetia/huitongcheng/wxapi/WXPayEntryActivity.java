/*
 * Activity that receives WeChat SDK callbacks. onCreate builds the API object and hands it the
 * launching intent, with this activity as the event handler. A pay response shows a toast and
 * finishes the activity on every result code; other response types leave it open.
 */
package com.daltetia.huitongcheng.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.huitongcheng.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.pay_result);    	
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The SDK parses the intent and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: pay response
		if (resp.getType() == 5) {
			switch (resp.errCode) {
			// Success code. The sentAll calls below notify the handlers registered under each
			// listed name with the given codes, and only then does the screen close.
			case 0:
				Toast.makeText(this, "付款成功，去订单中查看。", Toast.LENGTH_SHORT).show();
				Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
				Frame.HANDLES.sentAll("PayTypeAct", 1001, "");
				Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
				Frame.HANDLES.sentAll("FrgWode", 8, null);
				finish();
				break;
			// The user cancelled. Any code other than 0 or -2 falls to default and is reported as
			// a failure.
			case -2:
				Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
				finish();
				break;
			default:
				Toast.makeText(this, "支付失败，请重试", Toast.LENGTH_SHORT).show();
				finish();
				break;
			}
		}
	}
}
