/*
 * Fills the summary block of a goods detail page from an MScGoods: a title, optionally prefixed
 * with an icon; the current price and the struck-through old price; the sold count; and a sharing
 * line whose wording depends on which of rebate and shareRate are present. The strike-through is
 * applied once when the views are found, and set fills the rest on each call.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MScGoods;
import com.daltetia.huitongcheng.R;

public class GoodsDetail extends BaseItem {

	public GoodsDetail(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_goods_detail, null);
		view.setTag(new GoodsDetail(view));
		return view;
	}

	private void initView() {
		this.contentview.setTag(this);
		tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
		tv_now_price = (TextView) this.contentview
				.findViewById(R.id.tv_now_price);
		tv_old_price = (TextView) this.contentview
				.findViewById(R.id.tv_old_price);
		tv_yishou = (TextView) this.contentview.findViewById(R.id.tv_yishou);
		tv_shouyi = (TextView) this.contentview.findViewById(R.id.tv_shouyi);
		lin_fenxiang = (LinearLayout) this.contentview
				.findViewById(R.id.lin_fenxiang);
		// ORing the flag in keeps whatever paint flags the TextView already had instead of
		// replacing them.
		tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	public void set(MScGoods item) {
		// isNew 0 shows the plain title and 1 shows the icon followed by the title; any other
		// value leaves tv_title as it was.
		switch (item.isNew) {
		case 0:
			tv_title.setText(item.title);
			break;
		case 1:
			Bitmap b = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.ic_xin);
			ImageSpan imgSpan = new ImageSpan(context, b);
			// The span from 0 to 4 covers all four placeholder characters, so the bitmap is drawn
			// in their place; SPAN_EXCLUSIVE_EXCLUSIVE keeps the title appended afterwards from
			// joining the span.
			SpannableString spanString = new SpannableString("icon");
			spanString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv_title.setText(spanString);
			tv_title.append(item.title);
			break;
		default:
			break;
		}

		tv_now_price.setText(item.price);
		tv_old_price.setText("￥" + item.oldPrice);
		// Three cases, with null counted as empty by TextUtils.isEmpty. If both are empty, the
		// block is hidden. If only rebate is set, the rebate amount is shown. Any non-empty
		// shareRate shows the rate and then the rebate; for example, shareRate "10" and rebate "5"
		// give 10% followed by ￥5.
		if (TextUtils.isEmpty(item.rebate) && TextUtils.isEmpty(item.shareRate)) {
			lin_fenxiang.setVisibility(View.GONE);
		} else if (!TextUtils.isEmpty(item.rebate)
				&& (TextUtils.isEmpty(item.shareRate))) {
			lin_fenxiang.setVisibility(View.VISIBLE);
			tv_shouyi.setText("返利：￥" + item.rebate);
		} else {
			lin_fenxiang.setVisibility(View.VISIBLE);
			tv_shouyi.setText("最高分享收益：" + item.shareRate + "%，￥" + item.rebate);
		}
		tv_yishou.setText("已售  " + item.sellCnt);
	}

	public TextView tv_title, tv_now_price, tv_old_price, tv_yishou, tv_shouyi;
	public LinearLayout lin_fenxiang;
}
