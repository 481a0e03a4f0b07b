/*
 * Binds one MMiniGoods to a list row from item_goods_list: image, title, current price,
 * struck-through old price, sold count, and a badge shown only when isOwner is 1. Tapping the row
 * opens FrgGoodsDetail inside TitleAct with the goods id under the key "mid". The views are looked
 * up once when the holder is built; set fills them and replaces the row's click listener on every
 * call.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;

public class GoodsList extends BaseItem {

	public GoodsList(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_goods_list, null);
		view.setTag(new GoodsList(view));
		return view;
	}

	private void initView() {
		this.contentview.setTag(this);
		clklin_goods_detail = (LinearLayout) this.contentview
				.findViewById(R.id.clklin_goods_detail);
		iv_goods = (MImageView) this.contentview.findViewById(R.id.iv_goods);
		iv_ziying = (ImageView) this.contentview.findViewById(R.id.iv_ziying);
		tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
		tv_new_price = (TextView) this.contentview
				.findViewById(R.id.tv_new_price);
		tv_old_price = (TextView) this.contentview
				.findViewById(R.id.tv_old_price);
		tv_yishou = (TextView) this.contentview.findViewById(R.id.tv_yishou);
		// The strike-through is added once here rather than in set because it does not depend on
		// the goods.
		tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	public void set(final MMiniGoods item) {
		iv_goods.setObj(item.logo);
		tv_title.setText(item.title);
		tv_new_price.setText(item.price);
		tv_old_price.setText("￥" + item.oldPrice);
		tv_yishou.setText("已售  " + item.sellCnt);
		// isOwner is unboxed with intValue, so it must not be null, and any value other than 1
		// hides the badge. Setting visibility in both branches keeps a holder bound again from
		// showing the previous goods' badge.
		if (item.isOwner.intValue() == 1) {
			iv_ziying.setVisibility(View.VISIBLE);
		} else {
			iv_ziying.setVisibility(View.GONE);
		}
		// A new listener on each call captures the final item, so a tap always opens the goods
		// bound last.
		clklin_goods_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});
	}

	public LinearLayout clklin_goods_detail;
	public MImageView iv_goods;
	public TextView tv_title, tv_new_price, tv_old_price, tv_yishou;
	public ImageView iv_ziying;
}
