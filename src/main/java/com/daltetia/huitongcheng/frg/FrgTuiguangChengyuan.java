/*
 * Only inflates the frg_tuiguang_chengyuan layout; create calls initView and loaddata, but both
 * have empty bodies.
 */
package com.daltetia.huitongcheng.frg;

import android.os.Bundle;

import com.daltetia.huitongcheng.R;

public class FrgTuiguangChengyuan extends BaseFrg {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tuiguang_chengyuan);
		initView();
		loaddata();
	}
	
	
	private void initView(){
		
	}
	
	public void loaddata(){
		
	}

}
