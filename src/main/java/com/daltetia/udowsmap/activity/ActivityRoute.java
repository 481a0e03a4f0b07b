/*
 * Shows a store's name, description and coordinates from the intent's extras, and starts the route
 * screen for it. The route button resets the shared direction flag and passes a fixed start label,
 * the store's name as destination, and its latitude and longitude strings. These go under the keys
 * RoutePage reads from its activity's intent.
 */
package com.daltetia.udowsmap.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;
import com.daltetia.udowsmap.fragment.FragmentCheckLine;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;

/**
 * Shows a store's name, description and position, and opens the route from here to it.
 */
public class ActivityRoute extends MActivity {

	private ImageView iv_back;
	private TextView tv_storename, tv_storeinfo, tv_position;
	private Button btn_route;
	/**
	 * Extras are kept as strings; a missing one is null and prints as null, e.g. the position line
	 * reads "null,null".
	 */
	private String storename, storeinfo, storelat, storelog;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_route);
		storename = getIntent().getStringExtra("storename");
		storeinfo = getIntent().getStringExtra("storeinfo");
		storelat = getIntent().getStringExtra("storelat");
		storelog = getIntent().getStringExtra("storelog");
		iv_back = (ImageView) findViewById(R.id.iv_back);
		tv_storename = (TextView) findViewById(R.id.tv_storename);
		tv_storeinfo = (TextView) findViewById(R.id.tv_storeinfo);
		tv_position = (TextView) findViewById(R.id.tv_position);
		btn_route = (Button) findViewById(R.id.btn_route);
		tv_storename.setText(storename);
		tv_storeinfo.setText(storeinfo);
		tv_position.setText(storelat + "," + storelog);
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btn_route.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new route starts the way it is given: from here to the store.
				F.isChange = true;
				// Extras go as key and value pairs. storelat and storelog stay strings here and
				// are parsed only by the route pages.
				Helper.startActivity(ActivityRoute.this, FragmentCheckLine.class, NoTitleAct.class, "from", "我的位置",
						"go", storename, "storelat", storelat, "storelog", storelog);
			}
		});
	}
}
