// Stand-in for the WeChat SDK's factory: no payment is made here, so every pay result answers "not paid".
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
	/** Payment responses have type 5; -1 is a failed (unpaid) payment. */
	static class PayResp extends BaseResp {
		PayResp() {
			errCode = -1;
		}

		@Override
		public int getType() {
			return 5;
		}
	}

	public static IWXAPI createWXAPI(final Context context, String appId) {
		return new IWXAPI() {
			/** As WeChat does after a payment, opens the app's wxapi.WXPayEntryActivity, which reads the (unpaid) result. */
			@Override
			public boolean sendReq(BaseReq req) {
				if (req == null || req.getType() != 5) {
					return false;
				}
				Intent intent = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
				context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || handler == null) {
					return false;
				}
				handler.onResp(new PayResp());
				return true;
			}
		};
	}
}
