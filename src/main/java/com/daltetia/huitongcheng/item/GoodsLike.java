/*
 * Shows one MMiniGoods as an image and title in item_goods_like. Tapping the row opens
 * FrgGoodsDetail inside TitleAct, passing the goods id under "mid". The holder is itself the click
 * listener, registered once in initView, and it reads the goods stored by the latest set call.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;

public class GoodsLike extends BaseItem {

	public GoodsLike(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_goods_like, null);
		view.setTag(new GoodsLike(view));
		return view;
	}

	private void initView() {
		this.contentview.setTag(this);
		clkrel_goods = (RelativeLayout) this.contentview
				.findViewById(R.id.clkrel_goods);
		iv_img = (MImageView) this.contentview.findViewById(R.id.iv_img);
		tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);

		clkrel_goods.setOnClickListener(this);
	}

	/**
	 * Holds the most recently bound goods; set must run before the row is clicked, because onClick
	 * reads this field's id.
	 */
	private MMiniGoods item;

	public void set(MMiniGoods item) {
		this.item = item;
		iv_img.setObj(item.logo);
		tv_title.setText(item.title);
	}

	public RelativeLayout clkrel_goods;
	public MImageView iv_img;
	public TextView tv_title;

	@Override
	public void onClick(View v) {
		// Only clicks coming from clkrel_goods do anything; any other view id falls through to the
		// empty default.
		switch (v.getId()) {
		case R.id.clkrel_goods:
			Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class,
					"mid", item.id);
			break;

		default:
			break;
		}
	}

}
