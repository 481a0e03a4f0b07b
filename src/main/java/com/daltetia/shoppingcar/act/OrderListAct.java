/*
 * Loads the user's orders once, when the screen is built, and shows each order as a row. A row
 * holds the store, the state, one line per goods and the order number with its total. An empty
 * answer shows the empty hint instead of rows.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.WmOrder;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.common.proto.WmOrderList;
import com.daltetia.fx.proto.apis.ApiMMyOrderList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

import java.util.List;

/**
 * The user's orders ("我的订单"), newest first, each with its store, goods, price and state.
 */
public class OrderListAct extends MActivity {

	/** Order states 1 to 5, as the server keeps them. */
	private static final String[] STATES = { "", "待付款", "待发货", "待收货", "已完成", "已取消" };
	private ItemCartHeadLayout head;
	private ListView lv_order;
	private TextView tv_empty;

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setId("OrderListAct");
		setContentView(R.layout.act_orderlist);
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		lv_order = (ListView) findViewById(R.id.lv_order);
		tv_empty = (TextView) findViewById(R.id.tv_empty);
		head.setTitle("我的订单");
		head.getBtn_right().setVisibility(View.GONE);
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The answer comes back in MyOrderList, the name given here.
		new ApiMMyOrderList().load(this, this, "MyOrderList", 0d);
	}

	public void MyOrderList(WmOrderList data, Son son) {
		if (data != null && son.getError() == 0) {
			lv_order.setAdapter(new AdaOrder(data.order));
			// A null or failed answer changes nothing, so the list stays empty and the hint stays
			// as the layout set it.
			tv_empty.setVisibility(data.order.isEmpty() ? View.VISIBLE : View.GONE);
		}
	}

	private class AdaOrder extends MAdapter<WmOrder> {
		AdaOrder(List<WmOrder> list) {
			super(OrderListAct.this, list);
		}

		@Override
		public View getview(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_cart_order, parent, false);
			}
			// item.state picks a STATES entry only for 1 to 5; 0, negatives, and 6 or more show no
			// state.
			WmOrder item = get(position);
			StringBuilder goods = new StringBuilder();
			// One line per goods, e.g. "Tea ￥12 x2"; an order with no goods shows an empty goods
			// text.
			for (WmOrderGoods g : item.detail) {
				goods.append(goods.length() == 0 ? "" : "\n").append(g.title).append(" ￥").append(g.price).append(" x").append(g.num);
			}
			((TextView) convertView.findViewById(R.id.tv_store)).setText(item.storeName);
			((TextView) convertView.findViewById(R.id.tv_state)).setText(
					item.state > 0 && item.state < STATES.length ? STATES[item.state] : "");
			((TextView) convertView.findViewById(R.id.tv_goods)).setText(goods);
			((TextView) convertView.findViewById(R.id.tv_price)).setText("订单号 " + item.code + "  合计：￥" + item.price);
			return convertView;
		}
	}
}
