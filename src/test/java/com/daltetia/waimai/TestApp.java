package com.daltetia.waimai;

import android.app.Application;

import com.mdx.framework.Frame;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The application in tests (robolectric.properties): after each test, the replies still on their way reach that test's
 * screens, not the next test's start; then that test's screens leave the message registry, as they would when closed,
 * so that a later test's messages (such as the home list's "FrgShouye" 2) no longer reach them.
 */
public class TestApp extends Application implements TestLifecycleApplication {
	public void beforeTest(Method method) {
	}

	public void prepareTest(Object test) {
	}

	public void afterTest(Method method) {
		// A reply can ask for more; the requests it starts are waited for too.
		for (int i = 0; i < 20; i++) {
			WmRun.quiet();
			if (!WmRun.busy()) {
				break;
			}
		}
		try {
			Field map = Frame.Handles.class.getDeclaredField("map");
			map.setAccessible(true);
			synchronized (Frame.HANDLES) {
				((Map<?, ?>) map.get(Frame.HANDLES)).clear();
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
