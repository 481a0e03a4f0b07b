/*
 * Static screen that sets the title on the Headlayout inside its own layout and hides the
 * activity's action bar. It implements ICallback with an empty dataLoad_ICallback.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.framewidget.newMenu.ICallback;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgTcq extends BaseFrg implements ICallback {
	public Headlayout head;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tcq);
		head = (Headlayout) findViewById(R.id.head);
		head.setTitle("同城圈");

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// The action bar is hidden because the layout brings its own header, the Headlayout with
		// id head.
		actionBar.setVisibility(View.GONE);
	}

	@Override
	public void dataLoad_ICallback() {

	}

}
