/*
 * Shows the user's cart inside the home screen and changes it through the server. onResume asks
 * for the cart when a verify value is stored. ShopCartList then sums the counts, shows the
 * server's total and rebuilds the adapter. Each row's minus, plus and delete buttons send a new
 * count through edit, and EditShopCart reloads the whole cart on success, so shown counts change
 * only after the server answers. Checkout opens ConfirmOrderAct without a goods extra.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.fx.proto.MCartGoods;
import com.daltetia.fx.proto.MCartList;
import com.daltetia.fx.proto.apis.ApiMEditShopCart;
import com.daltetia.fx.proto.apis.ApiMShopCartList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;

import java.util.List;

/**
 * The cart tab of the home screen: the user's goods grouped by store, their counts, and checkout.
 */
public class ShoppingCarAct extends MFragment {

	private TextView tv_count, tv_total;
	private ListView lv_cart;
	/**
	 * Null until the first successful cart answer; checkout treats null like an empty cart.
	 */
	private AdaCart adapter;

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setId("ShoppingCarAct");
		setContentView(R.layout.act_shoppingcar);
		tv_count = (TextView) findViewById(R.id.tv_count);
		tv_total = (TextView) findViewById(R.id.tv_total);
		lv_cart = (ListView) findViewById(R.id.lv_cart);
		findViewById(R.id.btn_checkout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (adapter == null || adapter.getCount() == 0) {
					Helper.toast("购物车是空的", getContext());
				} else {
					// No goods extra: ConfirmOrderAct orders the whole cart.
					startActivity(new Intent(getContext(), ConfirmOrderAct.class));
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloaded each time the home screen comes back, so goods added elsewhere show.
		loaddata();
	}

	public void loaddata() {
		// With an empty or missing verify preference no cart is asked for, and whatever was shown
		// stays on screen.
		if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
			new ApiMShopCartList().load(getContext(), this, "ShopCartList");
		}
	}

	public void ShopCartList(MCartList data, Son son) {
		// A failed load keeps the previous rows and totals.
		if (data == null || son.getError() != 0) {
			return;
		}
		int n = 0;
		for (MCartGoods g : data.list) {
			// E.g. counts 1, 2 and 4 give n = 7; the total shown is the server's, not computed
			// from the rows.
			n += g.num;
		}
		tv_count.setText(n == 0 ? "购物车是空的" : "购物车中共有 " + n + " 件商品");
		tv_total.setText("合计：￥" + data.total);
		adapter = new AdaCart(data.list);
		lv_cart.setAdapter(adapter);
	}

	/** The server's answer to a count changed or goods removed: the cart is shown anew. */
	public void EditShopCart(Son son) {
		if (son.getError() == 0) {
			loaddata();
		}
	}

	private void edit(MCartGoods item, int num) {
		// Sends the new absolute count, not a change, and the delete button sends 0. goodsId
		// together with guigeId names the row, so two specs of one goods are edited apart.
		new ApiMEditShopCart().load(getContext(), this, "EditShopCart", item.goodsId, item.guigeId, (double) num);
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		// 2 after login, 1001 after register: the cart is now the new user's.
		if (what == 2 || what == 1001) {
			loaddata();
		}
	}

	private class AdaCart extends MAdapter<MCartGoods> {
		AdaCart(List<MCartGoods> list) {
			super(ShoppingCarAct.this.getContext(), list);
		}

		@Override
		public View getview(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_cart_goods, parent, false);
			}
			final MCartGoods item = get(position);
			TextView tv_store = (TextView) convertView.findViewById(R.id.tv_store);
			// The store's name heads the first of its rows.
			boolean first = position == 0 || !item.storeId.equals(get(position - 1).storeId);
			tv_store.setVisibility(first ? View.VISIBLE : View.GONE);
			tv_store.setText(item.storeName);
			// Listeners are set again on every call, because a reused row would otherwise act for
			// the goods it showed before.
			tv_store.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (F.mOnListener2ShangJia != null) {
						F.mOnListener2ShangJia.goToShangJia(item.storeId);
					}
				}
			});
			TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			tv_title.setText(item.title);
			tv_title.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A set goodsClick hook wins. Otherwise, if the detail class is set, it opens
					// with the goods id as mid. With neither set, the tap does nothing.
					if (F.goodsClick != null) {
						F.goodsClick.OnGoodsClick(item.goodsId);
					} else if (F.cartDetailName != null) {
						Helper.startActivity(getContext(), F.cartDetailName, TitleAct.class, "mid", item.goodsId);
					}
				}
			});
			((TextView) convertView.findViewById(R.id.tv_guige)).setText(item.guige);
			((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + item.price);
			((TextView) convertView.findViewById(R.id.tv_num)).setText(String.valueOf(item.num));
			convertView.findViewById(R.id.btn_minus).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Minus never takes the count below 1; removal goes only through delete.
					if (item.num <= 1) {
						Helper.toast("数量不能少于1，不要可以删除", getContext());
					} else {
						edit(item, item.num - 1);
					}
				}
			});
			convertView.findViewById(R.id.btn_plus).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					edit(item, item.num + 1);
				}
			});
			convertView.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					edit(item, 0);
				}
			});
			return convertView;
		}
	}
}
