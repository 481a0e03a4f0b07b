// Stand-in for the Getui push SDK (push is not rebuilt): it keeps the client's tags and sends nothing.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();
	private Tag[] tags = new Tag[0];

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
	}

	/** Returns 0, the success code. */
	public int setTag(Context context, Tag[] tags) {
		this.tags = tags == null ? new Tag[0] : tags.clone();
		return 0;
	}
}
