/*
 * Fragment counterpart of ActBase: setContentView inflates the layout, sets the id to the simple
 * class name, then runs initView, setOnClick and setData in that order, so views exist first.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;

public abstract class FraBase extends MFragment implements View.OnClickListener {

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		setId(getClass().getSimpleName());
		initView();
		setOnClick();
		setData();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
	}

	public abstract void initView();

	public abstract void setOnClick();

	public abstract void setData();
}
