// Stand-in for the app framework's screen fragment: builds its view in create(), then registers for messages under its id.
package com.mdx.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.ActionBar;

public class MFragment extends Fragment implements MHandler.Receiver {
	public boolean LoadingShow;
	public Handler handler = new Handler(Looper.getMainLooper());
	private MHandler mHandler;
	private boolean registered;
	private FrameLayout root;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Frame.init(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (mHandler == null) {
			mHandler = new MHandler(getClass().getSimpleName(), this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		root = new FrameLayout(getActivity());
		create(savedInstanceState);
		// Messages reach the screen once its views are made.
		if (!registered) {
			Frame.HANDLES.add(mHandler);
			registered = true;
		}
		if (getActivity() instanceof MActivityActionbar) {
			((MActivityActionbar) getActivity()).fragmentCreated(this);
		}
		return root;
	}

	@Override
	public void onDestroy() {
		if (registered) {
			Frame.HANDLES.remove(mHandler);
			registered = false;
		}
		super.onDestroy();
	}

	protected void create(Bundle savedInstanceState) {
	}

	public void setContentView(int layoutResID) {
		root.removeAllViews();
		LayoutInflater.from(getActivity()).inflate(layoutResID, root, true);
	}

	public View findViewById(int id) {
		return root == null ? null : root.findViewById(id);
	}

	public Context getContext() {
		return getActivity();
	}

	public Context getContent() {
		return getActivity();
	}

	public void setId(String id) {
		if (mHandler == null) {
			mHandler = new MHandler(id, this);
		} else if (!registered) {
			mHandler.setId(id);
		} else if (!id.equals(mHandler.getId())) {
			Frame.HANDLES.remove(mHandler);
			mHandler.setId(id);
			Frame.HANDLES.add(mHandler);
		}
	}

	public void disposeMsg(int what, Object obj) {
	}

	public void finish() {
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	public void setActionBar(ActionBar actionBar, Context context) {
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public void clearView() {
		if (root != null) {
			root.removeAllViews();
		}
	}
}
