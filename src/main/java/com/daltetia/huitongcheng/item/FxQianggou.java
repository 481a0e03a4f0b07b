/*
 * Binds one MMiniGoods to a flash-sale row: picture, title, current price, struck-through old
 * price, sold count, and a buy button whose state follows the shared flag F.isBegin at bind time.
 * A tap on the row or on the enabled button opens FrgGoodsDetail inside TitleAct, with the goods
 * id as the "mid" extra.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Paint;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;

/**
 * Flash-sale goods row. Its buy button works only while the chosen session runs (F.isBegin).
 */
public class FxQianggou extends BaseItem {
	public MImageView iv_goods;
	public TextView tv_title, tv_new_price, tv_old_price, tv_yishou, tv_qiang;
	private MMiniGoods item;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_qianggou, null);
		contentview.setTag(new FxQianggou(contentview));
		return contentview;
	}

	public FxQianggou(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
		tv_qiang = (TextView) contentview.findViewById(R.id.tv_qiang);
		// ORs in the strike-through flag, so the paint flags already set on the view are kept.
		tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		contentview.setOnClickListener(this);
		tv_qiang.setOnClickListener(this);
	}

	public void set(MMiniGoods item) {
		this.item = item;
		iv_goods.setObj(item.logo);
		tv_title.setText(item.title);
		tv_new_price.setText("￥" + item.price);
		tv_old_price.setText("￥" + item.oldPrice);
		// A missing count shows as 0; for example, sellCnt 12 with allCnt null gives "已抢12/0".
		tv_yishou.setText("已抢" + (item.sellCnt == null ? 0 : item.sellCnt) + "/" + (item.allCnt == null ? 0 : item.allCnt));
		// F.isBegin is read only here, so a change to it shows only after the list rebinds its
		// rows. While the button is disabled it does not call its click listener, so it opens no
		// detail page.
		tv_qiang.setEnabled(F.isBegin);
		tv_qiang.setText(F.isBegin ? "马上抢" : "即将开始");
	}

	@Override
	public void onClick(View v) {
		Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.id);
	}
}
