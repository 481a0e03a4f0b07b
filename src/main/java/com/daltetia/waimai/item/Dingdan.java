/*
 * Fills one order row from a WmOrder with the store image, the store name, the creation time, a
 * quantity-and-price line and a status label. The status label's text and colour come from the
 * numeric state.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.waimai.R;

public class Dingdan extends BaseItem {
	public TextView tv_state;
	public TextView tv_time;
	public MImageView iv_goods;
	public TextView tv_title;
	public TextView tv_price;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_wm_dingdan, null);
		Dingdan item = new Dingdan(convertView);
		convertView.setTag(item);
		return convertView;
	}

	public Dingdan(View view) {
		super();
		this.contentview = view;
		context = contentview.getContext();
		initView();
	}

	/**
	 * Looks up the child views once, so set only has to update them.
	 */
	private void initView() {
		contentview.setTag(this);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
	}

	public void set(WmOrder item) {
		iv_goods.setObj(item.storeImg);
		tv_time.setText(item.createTime);
		tv_title.setText(item.storeName);
		// Shows the count followed by the price as given, e.g. total 2 and price "30" gives "2份
		// ￥30".
		tv_price.setText(item.total+"份 ￥" +item.price);

		// Closed states 0, 4, 5, 7 and 8 use colour E5, and pending states 1, 2, 3 and 6 use Ea.
		// States 4 and 5 show the same completed text. Any other state keeps the text and colour
		// tv_state already had, which on a reused view belong to the earlier order.
		switch (item.state) {
		case 0: // 已取消
			tv_state.setText("订单已取消");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			break;
		case 1: // 未付款
			tv_state.setText("待付款");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			break;
		case 2: // 已付款
			tv_state.setText("等待接单");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			break;
		case 3: // 餐厅接单
			tv_state.setText("餐厅已接单");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			break;
		case 4: // 完成
			tv_state.setText("订单已完成");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			break;
		case 5:
			tv_state.setText("订单已完成");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			break;
		case 6: // 退款中
			tv_state.setText("退款中");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			break;
		case 7: // 退款成功
			tv_state.setText("退款成功");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			break;
		case 8: // 退款失败
			tv_state.setText("退款失败");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			break;

		default:
			break;
		}


	}
}
