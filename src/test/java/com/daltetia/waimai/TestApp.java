package com.daltetia.waimai;

import android.app.Application;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/** The application in tests (robolectric.properties): after each test, the replies still on their way reach that test's screens, not the next test's start. */
public class TestApp extends Application implements TestLifecycleApplication {
	public void beforeTest(Method method) {
	}

	public void prepareTest(Object test) {
	}

	public void afterTest(Method method) {
		WmRun.quiet();
	}
}
