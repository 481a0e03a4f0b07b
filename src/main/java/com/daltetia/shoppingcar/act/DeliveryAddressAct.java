/*
 * Lists the user's delivery addresses and sends the user to AddAddressAct to add or edit one.
 * create wires the header and the list and loads once. MMyAddressList rebuilds the adapter from
 * each answer, and disposeMsg loads again on message 101. Editing hands the tapped address over
 * through F.USERADDRESSBUILD, with its id and default flag as extras.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

import java.util.List;

/**
 * Lists the user's delivery addresses; a row opens AddAddressAct to edit it, the right button to add one.
 */
public class DeliveryAddressAct extends MActivity {

	private ItemCartHeadLayout head;
	private ListView lv_address;
	private TextView tv_empty;
	/**
	 * Stays null until the first successful answer; the add button treats null like an empty list.
	 */
	private AdaAddress adapter;

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setId("DeliveryAddressAct");
		setContentView(R.layout.act_deliveryaddress);
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		lv_address = (ListView) findViewById(R.id.lv_address);
		tv_empty = (TextView) findViewById(R.id.tv_empty);
		head.setTitle("收货地址");
		head.getBtn_right().setText("新增");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		head.getBtn_right().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first address the user adds is offered as the default one.
				Intent intent = new Intent(getContext(), AddAddressAct.class);
				intent.putExtra("ischeck", adapter == null || adapter.getCount() == 0 ? 1 : 0);
				startActivity(intent);
			}
		});
		lv_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The shared field gets a reference to the row's own object, so AddAddressAct
				// works on the same instance the list shows.
				MUserAddress address = adapter.get(position);
				F.USERADDRESSBUILD = address;
				Intent intent = new Intent(getContext(), AddAddressAct.class);
				intent.putExtra("addressid", address.id);
				intent.putExtra("ischeck", address.isDefault);
				startActivity(intent);
			}
		});
		loaddata();
	}

	public void loaddata() {
		ApisFactory.getApiMMyAddressList().load(this, this, "MMyAddressList");
	}

	public void MMyAddressList(MUserAddressList list, Son son) {
		if (list != null && son.getError() == 0) {
			// Each answer replaces the whole list with a new adapter.
			adapter = new AdaAddress(list.address);
			lv_address.setAdapter(adapter);
			// The hint shows only for a zero-length list. A failed load leaves the previous list
			// and hint as they were.
			tv_empty.setVisibility(list.address.size() == 0 ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		// 101: AddAddressAct saved an address.
		if (what == 101) {
			loaddata();
		}
	}

	private class AdaAddress extends MAdapter<MUserAddress> {
		AdaAddress(List<MUserAddress> list) {
			super(DeliveryAddressAct.this, list);
		}

		@Override
		public View getview(int position, View convertView, ViewGroup parent) {
			// Rows are reused, so every field, including the default mark in both directions, is
			// set on each call and no value is left over from another address.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_cart_address, parent, false);
			}
			MUserAddress item = get(position);
			((TextView) convertView.findViewById(R.id.tv_name)).setText(item.name + "  " + item.phone);
			((TextView) convertView.findViewById(R.id.tv_address)).setText((item.area == null ? "" : item.area) + item.address);
			convertView.findViewById(R.id.tv_default).setVisibility(
					item.isDefault != null && item.isDefault == 1 ? View.VISIBLE : View.GONE);
			return convertView;
		}
	}
}
