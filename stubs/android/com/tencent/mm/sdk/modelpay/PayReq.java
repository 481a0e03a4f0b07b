// Stand-in for the WeChat SDK's payment request (type 5); the stand-in pays nothing, so of the order fields it keeps
// only extData, the text the app sends along (a top-up sends its amount).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
	public String extData;

	@Override
	public int getType() {
		return 5;
	}
}
