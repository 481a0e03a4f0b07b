// Stand-in for the app framework's screen message handler: delivers sent messages to one screen's disposeMsg on the UI thread.
package com.mdx.framework.utility.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MHandler extends Handler {
	public interface Receiver {
		void disposeMsg(int what, Object obj);
	}

	private String id;
	private final Receiver receiver;

	public MHandler(String id, Receiver receiver) {
		super(Looper.getMainLooper());
		this.id = id;
		this.receiver = receiver;
	}

	public String getId() {
		return id;
	}

	public Receiver getReceiver() {
		return receiver;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void sent(int what, Object obj) {
		sendMessage(obtainMessage(what, obj));
	}

	@Override
	public void handleMessage(Message msg) {
		receiver.disposeMsg(msg.what, msg.obj);
	}
}
