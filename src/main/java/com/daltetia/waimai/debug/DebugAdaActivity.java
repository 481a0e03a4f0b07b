package com.daltetia.waimai.debug;

import android.app.ListActivity;
import android.os.Bundle;

/**
 * Shows every item card of the module (DebugAda).
 */
public class DebugAdaActivity extends ListActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new DebugAda(this));
	}
}
