/*
 * Shows, in a list row, the store that sells a product: its logo, title, remark and qq field, plus
 * a button that opens the store's detail screen. set keeps the MScGoods so that the click handler
 * can read the store id later.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgPtStoreDetail;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;

public class GoodsStore extends BaseItem {
	public MScGoods item;
	public TextView tv_store_name;
	public MImageView iv_store_logo;
	public TextView tv_store_info;
	public TextView tv_kefu;
	public Button bt_go_store;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_goods_store, null);
		contentview.setTag(new GoodsStore(contentview));
		return contentview;
	}

	public GoodsStore(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
		iv_store_logo = (MImageView) contentview.findViewById(R.id.iv_store_logo);
		tv_store_info = (TextView) contentview.findViewById(R.id.tv_store_info);
		tv_kefu = (TextView) contentview.findViewById(R.id.tv_kefu);
		bt_go_store = (Button) contentview.findViewById(R.id.bt_go_store);
		iv_store_logo.setCircle(true);
		bt_go_store.setOnClickListener(this);
	}

	public void set(MScGoods item) {
		this.item = item;
		// When the goods carry no store, the logo and text views are left as they were.
		if (item.store != null) {
			iv_store_logo.setObj(item.store.logo);
			tv_store_name.setText(item.store.title);
			tv_store_info.setText(item.store.remark);
			tv_kefu.setText(item.store.qq);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_go_store) {
			// Goods without store data make the button do nothing; set must have run first so that
			// item is not null.
			if (item.store == null) {
				return;
			}
			// Store id "0" routes to FrgPtStoreDetail and any other id to FrgStoreDetail; both
			// screens are hosted in TitleAct and receive the id as the "mid" extra.
			if (item.store.id.equals("0")) {
				Helper.startActivity(context, FrgPtStoreDetail.class, TitleAct.class, "mid", item.store.id);
			} else {
				Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class, "mid", item.store.id);
			}
		}
	}
}
