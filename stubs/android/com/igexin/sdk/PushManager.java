// Stand-in for the Getui push SDK (push is not rebuilt): it keeps the context it was started with and the client's tags, and sends nothing.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();
	private Context context;
	private Tag[] tags = new Tag[0];

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
		this.context = context;
	}

	/** Returns 0, the success code. */
	public int setTag(Context context, Tag[] tags) {
		this.tags = tags == null ? new Tag[0] : tags.clone();
		return 0;
	}

	/** The context initialize was given, null before it: what a test can see of the start. */
	public Context getContext() {
		return context;
	}

	/** The tags set last. */
	public Tag[] getTags() {
		return tags.clone();
	}
}
