/*
 * Order confirmation for store "mid". create builds a WmCart from the basket dishes whose count is
 * above zero and sends it with F.lat and F.lng to ApiWmBeforeAddOrder. BeforeAddOrder shows the
 * server's dishes, prices, allowed pay types and default address, and builds the half-hour
 * delivery slots. Message 10002 sets an address and 10001 clears it and reloads. Submit needs an
 * address and a time, then ApiWmAddOrder sends them with the pay type, remark and cart. AddOrder
 * empties and saves the basket, notifies other screens, and opens payment or the order detail.
 */
package com.daltetia.waimai.frg;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ErrorMsg;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmAddress;
import com.daltetia.common.proto.WmCart;
import com.daltetia.common.proto.WmMiniGoods;
import com.daltetia.common.proto.apis.ApiWmAddOrder;
import com.daltetia.common.proto.apis.ApiWmBeforeAddOrder;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaWmOrderGood;
import com.daltetia.waimai.dialog.StoreError;
import com.daltetia.waimai.item.Time;
import com.daltetia.waimai.view.FoodData;
import com.daltetia.waimai.view.MyListView;
import com.daltetia.waimai.view.SaveFoodData;

import java.util.ArrayList;
import java.util.List;

/**
 * Order confirmation for the basket of store "mid": delivery address, dishes and prices from the
 * server, delivery time, pay type and remark; submitting places the order.
 */
public class FrgTakeoutOrder extends BaseFrg {
	public RelativeLayout clkrel_address, clkrel_time;
	public TextView tv_name, tv_address, tv_time, tv_canhefei, tv_peisong, tv_totle;
	public MyListView lv_goods;
	public RadioButton rbtn_online, rbtn_offline;
	public EditText et_remark;
	public Button btn_submit;
	private String mid;
	/**
	 * Built once in create from the basket and used for both the preview and the final order, so
	 * basket changes made later do not reach it.
	 */
	private WmCart menus;
	/**
	 * The delivery address in use; null means none is chosen, which blocks submit.
	 */
	private WmAddress address;
	/**
	 * Null until a slot is picked in the time dialog; submit refuses to run while it is null.
	 */
	private String sendTime;
	/**
	 * Empty until the first good preview reply, so the time dialog has nothing to offer before
	 * then.
	 */
	private List<String> times = new ArrayList<String>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_takeout_order);
		mid = getActivity().getIntent().getStringExtra("mid");
		clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
		clkrel_time = (RelativeLayout) findViewById(R.id.clkrel_time);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_canhefei = (TextView) findViewById(R.id.tv_canhefei);
		tv_peisong = (TextView) findViewById(R.id.tv_peisong);
		tv_totle = (TextView) findViewById(R.id.tv_totle);
		lv_goods = (MyListView) findViewById(R.id.lv_goods);
		rbtn_online = (RadioButton) findViewById(R.id.rbtn_online);
		rbtn_offline = (RadioButton) findViewById(R.id.rbtn_offline);
		et_remark = (EditText) findViewById(R.id.et_remark);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		clkrel_address.setOnClickListener(this);
		clkrel_time.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
		List<WmMiniGoods> goods = new ArrayList<WmMiniGoods>();
		for (FoodData food : F.data.getData().values()) {
			// Dishes with a count of zero or less are left out of the order.
			if (food.getNum() > 0) {
				goods.add(new WmMiniGoods(food.getGoods().id, food.getGoods().name, food.getGoods().logo,
						food.getGoods().price, food.getNum()));
			}
		}
		// Only the store id and the goods list are set in this cart.
		menus = new WmCart(mid, goods, null, null, null, null, null, null, null, null);
		loaddata();
	}

	public void loaddata() {
		// Sends the current F.lat and F.lng, so the preview uses the location held at request
		// time.
		new ApiWmBeforeAddOrder().load(getActivity(), this, "BeforeAddOrder", mid, F.lat, F.lng, menus);
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 10001:
			// An address was deleted: the default address may have changed.
			address = null;
			// Reloading with address null lets the reply's default address fill the field again.
			loaddata();
			break;
		case 10002:
			// obj must be a WmAddress; it becomes the delivery address right away.
			setAddress((WmAddress) obj);
			break;
		}
	}

	public void BeforeAddOrder(WmCart data, Son son) {
		// A server error shows a StoreError dialog with the reply's message and stops, leaving the
		// screen's earlier values as they were.
		if (son.getError() != 0) {
			StoreError error = new StoreError(getContext());
			error.setMsg(new ErrorMsg(son.getMsg()));
			error.show();
			return;
		}
		if (data == null)
			return;
		// Keeps an address already in place across reloads; only when none is set does the
		// server's default fill it.
		if (address == null) {
			setAddress(data.address);
		}
		lv_goods.setAdapter(new AdaWmOrderGood(getContext(), data.goods));
		tv_canhefei.setText("餐盒费￥" + data.packPrice);
		tv_peisong.setText("配送费￥" + data.sendPrice);
		tv_totle.setText("合计￥" + data.total);
		// Pay type 1 shows the online button and 2 the offline one. Online is checked when 1 is
		// allowed; otherwise offline is checked.
		rbtn_online.setVisibility(data.payType.contains(1) ? View.VISIBLE : View.GONE);
		rbtn_offline.setVisibility(data.payType.contains(2) ? View.VISIBLE : View.GONE);
		(data.payType.contains(1) ? rbtn_online : rbtn_offline).setChecked(true);
		// Replaced on every preview reply; a sendTime picked earlier is kept as it is.
		times = halfHours(data.sendTimeBegin, data.sendTimeEnd);
	}

	/** "HH:mm" every half hour from begin to end; an end before begin is on the next day. */
	private static List<String> halfHours(String begin, String end) {
		List<String> list = new ArrayList<String>();
		// Any parse failure, such as null or text without a colon, leaves the list empty, because
		// both ends are parsed before any slot is added.
		try {
			int from = minutes(begin), to = minutes(end);
			// An end earlier than the begin wraps past midnight. Begin 22:00 and end 01:00 give
			// 1320 and 60, so to becomes 1500.
			to += to < from ? 24 * 60 : 0;
			// Steps from the begin time itself, so slots are not rounded: 10:15 to 11:00 gives
			// 10:15 and 10:45.
			for (int m = from; m <= to; m += 30) {
				// m/60%24 folds hours past midnight back into the day: 1440 prints as 00:00. The
				// range from 1320 to 1500 yields 22:00, 22:30, 23:00, 23:30, 00:00, 00:30 and
				// 01:00.
				list.add(String.format("%02d:%02d", m / 60 % 24, m % 60));
			}
		} catch (Exception e) {
		}
		return list;
	}

	private static int minutes(String hhmm) {
		String[] parts = hhmm.split(":");
		// Each part is trimmed, so " 9:05" gives 9*60+5=545.
		return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
	}

	private void setAddress(WmAddress address) {
		this.address = address;
		// A null address shows the prompt text and clears the second line.
		tv_name.setText(address == null ? "请选择送餐地址" : address.name + "    " + address.phone);
		tv_address.setText(address == null ? "" : address.address + address.remark);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clkrel_address) {
			Helper.startActivity(getActivity(), FrgRoomAddress.class, TitleAct.class);
		} else if (v.getId() == R.id.clkrel_time) {
			new AlertDialog.Builder(getContext()).setTitle("送达时间")
					.setAdapter(new MAdapter<String>(getContext(), times) {
						@Override
						public View getview(int position, View convertView, ViewGroup parent) {
							if (convertView == null)
								convertView = Time.getView(getContext(), parent);
							((Time) convertView.getTag()).set(get(position));
							return convertView;
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// which is the index of the tapped row in times.
							sendTime = times.get(which);
							tv_time.setText(sendTime);
						}
					}).show();
		} else if (v.getId() == R.id.btn_submit) {
			if (address == null) {
				Helper.toast("请选择送餐地址", getContext());
				return;
			}
			if (sendTime == null) {
				Helper.toast("请选择送达时间", getContext());
				return;
			}
			// The pay type is sent as 1 for online and 2 for offline, the same codes as the
			// preview's payType list.
			new ApiWmAddOrder().load(getActivity(), this, "AddOrder", mid, address.id, sendTime,
					rbtn_online.isChecked() ? 1d : 2d, et_remark.getText().toString(), menus);
		}
	}

	/** The reply's msg is the new order's id. */
	public void AddOrder(MRet data, Son son) {
		if (data == null || son.getError() != 0)
			return;
		// Empties the basket and saves it under "food" before leaving, so the stored basket is
		// empty as well.
		F.data = new SaveFoodData();
		Helper.saveBuilder("food", F.data);
		// FrgWaimai gets 10003 and FrgMaidan gets 10001 after the basket has been emptied.
		Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
		Frame.HANDLES.sentAll("FrgMaidan", 10001, "");
		// Online pay goes on to FrgPaytype with the new order id; offline goes straight to the
		// order detail with that id.
		if (rbtn_online.isChecked()) {
			Helper.startActivity(getActivity(), FrgPaytype.class, TitleAct.class, "mid", data.msg);
		} else {
			Helper.startActivity(getActivity(), FrgOrderDetail.class, TitleAct.class, "mid", data.msg);
		}
		finish();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("确认订单");
	}
}
