// Stand-in for the app framework's base activity: create() from onCreate, registered for messages under its id.
package com.mdx.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;

public class MActivity extends FragmentActivity implements MHandler.Receiver {
	public boolean LoadingShow;
	private MHandler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Frame.init(this);
		mHandler = new MHandler(getClass().getSimpleName(), this);
		Frame.HANDLES.add(mHandler);
		initFrame();
		create(savedInstanceState);
		afterCreate();
	}

	@Override
	protected void onDestroy() {
		Frame.HANDLES.remove(mHandler);
		super.onDestroy();
	}

	void initFrame() {
	}

	void afterCreate() {
	}

	protected void create(Bundle savedInstanceState) {
	}

	public MActivity getActivity() {
		return this;
	}

	public Context getContext() {
		return this;
	}

	public void setId(String id) {
		if (!id.equals(mHandler.getId())) {
			Frame.HANDLES.remove(mHandler);
			mHandler.setId(id);
			Frame.HANDLES.add(mHandler);
		}
	}

	public void disposeMsg(int what, Object obj) {
	}
}
