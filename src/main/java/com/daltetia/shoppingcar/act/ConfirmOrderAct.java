/*
 * Confirms an order before it is placed, either for one goods or for the whole cart. create reads
 * the extras; with a goods id it fills the spec and count and asks for that goods' detail, and
 * without one it asks for the cart list, so only one of MGoodsDetail or ShopCartList fills the
 * title and total. Each answer arrives in the method whose name is passed to load. onResume
 * reloads the addresses each time, and MMyAddressList chooses one and sets addressId, which the
 * submit button needs before it sends MAddOrder.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fx.proto.MCartGoods;
import com.daltetia.fx.proto.MCartList;
import com.daltetia.fx.proto.apis.ApiMAddOrder;
import com.daltetia.fx.proto.apis.ApiMShopCartList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Order check before buying: one goods (its spec and count from the extras) or, without a goods extra, the
 * whole cart; the total and the delivery address; submitting places the order and starts its payment.
 */
public class ConfirmOrderAct extends MActivity {

	private ItemCartHeadLayout head;
	private TextView tv_goods_title, tv_guige, tv_num, tv_total, tv_address;
	/**
	 * These stay null when the extras are absent. A null goods selects the whole-cart mode, and
	 * addressId stays null until an address answer chooses one.
	 */
	private String goods, guige, guigeId, goodNum, addressId;

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setId("ConfirmOrderAct");
		setContentView(R.layout.act_confirmorder);
		goods = getIntent().getStringExtra("goods");
		guige = getIntent().getStringExtra("guige");
		guigeId = getIntent().getStringExtra("guigeId");
		goodNum = getIntent().getStringExtra("goodNum");
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		tv_goods_title = (TextView) findViewById(R.id.tv_goods_title);
		tv_guige = (TextView) findViewById(R.id.tv_guige);
		tv_num = (TextView) findViewById(R.id.tv_num);
		tv_total = (TextView) findViewById(R.id.tv_total);
		tv_address = (TextView) findViewById(R.id.tv_address);
		head.setTitle("确认订单");
		head.getBtn_right().setVisibility(View.GONE);
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_address.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getContext(), DeliveryAddressAct.class));
			}
		});
		findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// addressId is set only in MMyAddressList, so before that answer, or when the user
				// has no address, submitting only shows a toast.
				if (addressId == null) {
					Helper.toast("请添加收货地址", getContext());
				} else {
					// For the whole cart, the goods and count are sent as null, and so are the
					// spec and spec id, since no extras carry them. For one goods, the count
					// string becomes a Double, e.g. "3" becomes 3.0.
					new ApiMAddOrder().load(getContext(), ConfirmOrderAct.this, "MAddOrder", addressId, goods,
							goods == null ? null : Double.valueOf(goodNum), guige, guigeId);
				}
			}
		});
		// Whole-cart mode leaves the spec and count lines to ShopCartList.
		if (goods == null) {
			new ApiMShopCartList().load(this, this, "ShopCartList");
			return;
		}
		tv_guige.setText(guige == null ? "" : guige);
		tv_num.setText("x" + goodNum);
		com.daltetia.fx.proto.ApisFactory.getApiMGoodsDetail().load(this, this, "MGoodsDetail", goods);
	}

	public void ShopCartList(MCartList data, Son son) {
		if (data != null && son.getError() == 0) {
			StringBuilder titles = new StringBuilder();
			int n = 0;
			// Each goods adds the line "store  title spec xnum" and adds its count to n. E.g.
			// counts 2 and 3 show 共 5 件, while the total is the server's figure, not a sum made
			// here.
			for (MCartGoods g : data.list) {
				titles.append(titles.length() == 0 ? "" : "\n").append(g.storeName).append("  ").append(g.title)
						.append(TextUtils.isEmpty(g.guige) ? "" : " " + g.guige).append(" x").append(g.num);
				n += g.num;
			}
			tv_goods_title.setText(titles);
			tv_num.setText("共 " + n + " 件");
			tv_total.setText("合计：￥" + data.total);
		}
	}

	/** The order is placed (unpaid); WeChat pay is asked for it and answers in WXPayEntryActivity. */
	public void MAddOrder(Son son) {
		if (son.getError() == 0) {
			Helper.toast("订单已提交", getContext());
			// This reaches the screen whose id is ShoppingCarAct, whose disposeMsg reloads the
			// cart on 2.
			Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
			WXAPIFactory.createWXAPI(this, null).sendReq(new PayReq());
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on each return, so an address added or changed meanwhile shows.
		ApisFactory.getApiMMyAddressList().load(this, this, "MMyAddressList");
	}

	public void MGoodsDetail(MScGoods data, Son son) {
		if (data != null && son.getError() == 0) {
			tv_goods_title.setText(data.title);
			// The chosen spec's price, where the goods has one.
			String price = data.price;
			// A later match overrides an earlier one. With no match, or a null guigeId, the goods'
			// own price stays.
			for (MScPriceList p : data.pl) {
				if (p.sns.equals(guigeId)) {
					price = p.price;
				}
			}
			// E.g. price "12.5" and count "2" show 合计：￥25.00. A price or count that doesn't parse,
			// including a null count, falls back to showing the unit price.
			try {
				tv_total.setText(String.format("合计：￥%.2f", Double.parseDouble(price) * Integer.parseInt(goodNum)));
			} catch (Exception e) {
				tv_total.setText("单价：￥" + price);
			}
		}
	}

	public void MMyAddressList(MUserAddressList list, Son son) {
		if (list == null || son.getError() != 0) {
			return;
		}
		MUserAddress address = null;
		// Cleared so that an empty list leaves no address to submit with.
		addressId = null;
		for (MUserAddress a : list.address) {
			// The first address is the fallback, and the first one with isDefault 1 replaces it
			// and ends the loop. E.g. [A, B default, C default] picks B.
			if (address == null || (a.isDefault != null && a.isDefault == 1)) {
				address = a;
			}
			if (a.isDefault != null && a.isDefault == 1) {
				break;
			}
		}
		if (address == null) {
			tv_address.setText("请添加收货地址");
		} else {
			addressId = address.id;
			// A null area is left out, and the street address follows it with no separator.
			tv_address.setText(address.name + "  " + address.phone + "\n"
					+ (address.area == null ? "" : address.area) + address.address);
		}
	}
}
