// Stand-in for the app framework's host activity: a title bar over a container holding the fragment the Intent names.
package com.mdx.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;

public class MActivityActionbar extends MActivity {
	static final int BAR_ID = 0x00fd0001;
	static final int CONTAINER_ID = 0x00fd0002;
	protected ActionBar actionbar;
	protected View defautltContainer;
	private Fragment fragment;
	private boolean barSet;

	@Override
	void initFrame() {
		RelativeLayout root = new RelativeLayout(this);
		actionbar = new ActionBar(this);
		actionbar.setId(BAR_ID);
		RelativeLayout.LayoutParams blp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		blp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		defautltContainer = new FrameLayout(this);
		defautltContainer.setId(CONTAINER_ID);
		RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		clp.addRule(RelativeLayout.BELOW, BAR_ID);
		root.addView(defautltContainer, clp);
		root.addView(actionbar, blp);
		super.setContentView(root);
	}

	@Override
	void afterCreate() {
		actionBarInit();
	}

	/** Hosts a new instance of the fragment class that Helper.startActivity put in the Intent. */
	@Override
	protected void create(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			fragment = getSupportFragmentManager().findFragmentById(CONTAINER_ID);
		}
		String name = getIntent().getStringExtra(Helper.FRAGMENT);
		if (fragment == null && name != null) {
			fragment = Fragment.instantiate(this, name);
			getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, fragment).commit();
		}
	}

	protected void actionBarInit() {
	}

	void fragmentCreated(MFragment f) {
		if (f == fragment && !barSet) {
			barSet = true;
			f.setActionBar(actionbar, this);
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		((ViewGroup) defautltContainer).removeAllViews();
		LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) defautltContainer, true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (fragment instanceof MFragment && ((MFragment) fragment).onKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes with the high bits set were started by a fragment and already went to it.
		if ((requestCode & 0xffff0000) == 0 && fragment != null) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}
}
