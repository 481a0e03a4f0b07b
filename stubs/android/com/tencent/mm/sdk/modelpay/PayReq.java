// Stand-in for the WeChat SDK's payment request (type 5); the stand-in pays nothing, so it carries no order fields.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
	@Override
	public int getType() {
		return 5;
	}
}
