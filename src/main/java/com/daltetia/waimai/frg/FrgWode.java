/*
 * Inflates the frg_wm_wode layout, then calls initView and loaddata, which hold no code.
 */
package com.daltetia.waimai.frg;

import android.os.Bundle;

import com.daltetia.waimai.R;

public class FrgWode extends BaseFrg {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_wode);
		initView();
		loaddata();
	}

	
	private void initView() {

	}

	
	public void loaddata() {

	}

}
