/*
 * Activity base whose setContentView inflates the layout, sets the id to the simple class name,
 * then runs initView, setOnClick and setData in that order, so views exist before listeners and
 * data.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class ActBase extends MActivity implements View.OnClickListener {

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
