package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;

/**
 * Order check before buying one goods: the goods, its spec and count, the total and the delivery address.
 */
public class ConfirmOrderAct extends MActivity {

	private ItemCartHeadLayout head;
	private TextView tv_goods_title, tv_guige, tv_num, tv_total, tv_address;
	private String goods, guige, guigeId, goodNum;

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
		tv_guige.setText(guige == null ? "" : guige);
		tv_num.setText("x" + goodNum);
		com.daltetia.fx.proto.ApisFactory.getApiMGoodsDetail().load(this, this, "MGoodsDetail", goods);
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
			try {
				tv_total.setText("合计：￥" + Double.parseDouble(data.price) * Integer.parseInt(goodNum));
			} catch (Exception e) {
				tv_total.setText("单价：￥" + data.price);
			}
		}
	}

	public void MMyAddressList(MUserAddressList list, Son son) {
		if (list == null || son.getError() != 0) {
			return;
		}
		MUserAddress address = null;
		for (MUserAddress a : list.address) {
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
			tv_address.setText(address.name + "  " + address.phone + "\n"
					+ (address.area == null ? "" : address.area) + address.address);
		}
	}
}
