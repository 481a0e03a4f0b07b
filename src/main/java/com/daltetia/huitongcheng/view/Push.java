/*
 * Plain bean that carries the text of an Android push message and an integer redirect type, with
 * no validation and no defaults beyond Java's.
 */
package com.daltetia.huitongcheng.view;

public class Push {

	private String msg_android;//推送内容
	private int redirectType;//跳转类型

	public String getMsg_android() {
		return msg_android;
	}

	public void setMsg_android(String msg_android) {
		this.msg_android = msg_android;
	}

	public int getRedirectType() {
		return redirectType;
	}

	public void setRedirectType(int redirectType) {
		this.redirectType = redirectType;
	}
}
