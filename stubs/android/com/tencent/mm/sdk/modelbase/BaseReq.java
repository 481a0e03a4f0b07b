// Stand-in for the WeChat SDK's request base class (sign-in and payment are not rebuilt).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
	public abstract int getType();
}
