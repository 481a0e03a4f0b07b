package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.widget.TextView;

import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.shoppingcar.R;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;

/**
 * The cart tab of the home screen.
 */
public class ShoppingCarAct extends MFragment {

	private TextView tv_count;

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setId("ShoppingCarAct");
		setContentView(R.layout.act_shoppingcar);
		tv_count = (TextView) findViewById(R.id.tv_count);
		loaddata();
	}

	public void loaddata() {
		ApisFactory.getApiMShopCartNum().load(getContext(), this, "ShopCartNum");
	}

	public void ShopCartNum(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			tv_count.setText("购物车中共有 " + data.msg + " 件商品");
		} else {
			tv_count.setText(son.getMsg() == null ? "购物车是空的" : son.getMsg());
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		// 2 after login, 1001 after register: the cart is now the new user's.
		if (what == 2 || what == 1001) {
			loaddata();
		}
	}
}
