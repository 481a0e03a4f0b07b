package com.daltetia.common.proto.apis;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.squareup.wire.Message;

/** The request tests' callback holder: a request answers into Reply, and await runs the main looper until it has. */
public class Screen {
	public Message build;
	public Son son;

	public void Reply(Message build, Son son) {
		this.build = build;
		this.son = son;
	}

	public Screen await() throws InterruptedException {
		for (int i = 0; i < 400 && son == null; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("callback ran", son);
		return this;
	}

	/** Signs the user in afresh and keeps its verify for the requests after. */
	public static MAccount signIn(Context context, String mobile, String password) throws Exception {
		PreferenceManager.getDefaultSharedPreferences(context).edit().remove("verify").commit();
		Screen s = new Screen();
		ApisFactory.getApiMLogin().load(context, s, "Reply", mobile, Md5.md5(password), "android");
		MAccount account = (MAccount) s.await().build;
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("verify", account.verify).commit();
		return account;
	}
}
