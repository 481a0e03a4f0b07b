// Stand-in for the app framework's global registry: live screens by id (HANDLES), the app context and the update check.
package com.mdx.framework;

import android.content.Context;

import com.mdx.framework.utility.handle.MHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Frame {
	public static final Handles HANDLES = new Handles();
	private static Context context;

	public static class Handles {
		private final Map<String, List<MHandler>> map = new HashMap<String, List<MHandler>>();

		/** The handlers registered under name, newest first; empty when there are none. */
		public synchronized List<MHandler> get(String name) {
			List<MHandler> list = map.get(name);
			return list == null ? new ArrayList<MHandler>() : new ArrayList<MHandler>(list);
		}

		/** Sends to every handler under name; name may list several names, comma separated. */
		public void sentAll(String name, int what, Object obj) {
			for (String one : name.split(",")) {
				for (MHandler h : get(one.trim())) {
					h.sent(what, obj);
				}
			}
		}

		public synchronized void add(MHandler h) {
			List<MHandler> list = map.get(h.getId());
			if (list == null) {
				list = new ArrayList<MHandler>();
				map.put(h.getId(), list);
			}
			list.add(0, h);
		}

		public synchronized void remove(MHandler h) {
			List<MHandler> list = map.get(h.getId());
			if (list != null) {
				list.remove(h);
				if (list.isEmpty()) {
					map.remove(h.getId());
				}
			}
			h.removeCallbacksAndMessages(null);
		}
	}

	public static void init(Context c) {
		if (c != null) {
			context = c.getApplicationContext() == null ? c : c.getApplicationContext();
		}
	}

	public static Context getContext() {
		return context;
	}

	/** The app's self-update check: there is no update service here, so nothing is offered. */
	public static void UpdateSelf(Context context, boolean b) {
	}
}
