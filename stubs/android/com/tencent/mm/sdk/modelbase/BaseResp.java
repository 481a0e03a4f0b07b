// Stand-in for the WeChat SDK's response base class (sign-in and payment are not rebuilt).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	public int errCode;

	public abstract int getType();
}
