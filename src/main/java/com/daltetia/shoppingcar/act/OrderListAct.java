package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;

import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.mdx.framework.activity.MActivity;

/**
 * The user's orders ("我的订单").
 */
public class OrderListAct extends MActivity {

	private ItemCartHeadLayout head;

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setId("OrderListAct");
		setContentView(R.layout.act_orderlist);
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("我的订单");
		head.getBtn_right().setVisibility(View.GONE);
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
