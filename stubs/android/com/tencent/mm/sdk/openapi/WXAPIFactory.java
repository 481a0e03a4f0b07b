// Stand-in for the WeChat SDK's factory: no payment is made here, so every pay result answers "not paid".
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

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

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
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
