/*
 * Sets up an address search screen with a search bar, a keyword box, a cancel button and a results
 * list. create inflates the layout and binds these views. It registers this fragment as the click
 * listener on the bar and the cancel button, then fills the list with a DebugAda adapter built
 * from the list's own context.
 */
package com.daltetia.waimai.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.waimai.R;
import com.daltetia.waimai.debug.DebugAda;

public class FrgSearchAddress extends BaseFrg {

	public LinearLayout clklin_search;// 搜索栏
	public EditText et_keyword;// 搜索框
	public TextView clktv_cancel;// 取消
	public ListView lv_address;// 搜索结果

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_search_address);
		initView();
		loaddata();
	}
	private void initView() {
		clklin_search=(LinearLayout) findViewById(R.id.clklin_search);
		et_keyword=(EditText) findViewById(R.id.et_keyword);
		clktv_cancel=(TextView) findViewById(R.id.clktv_cancel);
		lv_address=(ListView) findViewById(R.id.lv_address);
		
		clklin_search.setOnClickListener(this);
		clktv_cancel.setOnClickListener(this);
	}

	public void loaddata() {
		lv_address.setAdapter(new DebugAda(lv_address.getContext()));
	}

	@Override
	public void onClick(android.view.View v) {
		if (v.getId() == R.id.clklin_search) {
			
		}else if (v.getId() == R.id.clktv_cancel) {
		
		}
	}
}
