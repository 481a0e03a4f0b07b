/*
 * Shows a pair of goods side by side in a row inflated from item_fx_vip_detail. set reads both
 * entries from a Model2SHangPin. The first entry always fills the left slot, and the second fills
 * the right slot only when it is present. Each filled slot opens FrgGoodsDetail inside TitleAct,
 * passing the goods id under the key "mid". The holder is kept as the view's tag.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.view.Model2SHangPin;

public class FxZhuantiDetail extends BaseItem {

	public FxZhuantiDetail(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_vip_detail, null);
		view.setTag(new FxZhuantiDetail(view));
		return view;
	}

	private void initView() {
		this.contentview.setTag(this);
		mMImageView = (MImageView) this.contentview
				.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) this.contentview
				.findViewById(R.id.mTextView_title);
		mTextView_jifen = (TextView) this.contentview
				.findViewById(R.id.mTextView_jifen);
		mTextView_kucun1 = (TextView) this.contentview
				.findViewById(R.id.mTextView_kucun1);
		mMImageView_2 = (MImageView) this.contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_title_2 = (TextView) this.contentview
						.findViewById(R.id.mTextView_title_2);
		mTextView_jifen2 = (TextView) this.contentview
						.findViewById(R.id.mTextView_jifen2);
		mTextView_kucun2 = (TextView) this.contentview
						.findViewById(R.id.mTextView_kucun2);
		mLinearLayout_1 = (LinearLayout) this.contentview
				.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) this.contentview
				.findViewById(R.id.mLinearLayout_2);
	}

	/**
	 * item is final so that the click listeners created below can read it after set returns; they
	 * call the getters at click time, so they use whatever goods the model holds then.
	 */
	public void set(final Model2SHangPin item) {
		mMImageView.setObj(item.getmMMiniGoods1().logo);
		mTextView_title.setText(item.getmMMiniGoods1().title);
		mTextView_jifen.setText("￥" + item.getmMMiniGoods1().price);
		// The empty-string prefix turns total into a String, so setText receives text through its
		// CharSequence overload.
		mTextView_kucun1.setText("" + item.getmMMiniGoods1().total);
		mLinearLayout_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				 Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.getmMMiniGoods1().id);
			}
		});
		// Both branches set visibility, so a holder bound again with a single goods hides the
		// right slot left over from an earlier pair. INVISIBLE rather than GONE keeps the right
		// slot's space, so the left slot keeps the same width in both cases.
		if (item.getmMMiniGoods2() != null) {
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mTextView_title_2.setText(item.getmMMiniGoods2().title);
			mTextView_jifen2.setText("￥" + item.getmMMiniGoods2().price);
			mTextView_kucun2.setText("" + item.getmMMiniGoods2().total);
			mMImageView_2.setObj(item.getmMMiniGoods2().logo);
			mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					 Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid",item.getmMMiniGoods2().id);
				}
			});
		} else {
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
	}

	public MImageView mMImageView, mMImageView_2;
	public TextView mTextView_title, mTextView_jifen, mTextView_kucun1,mTextView_title_2,
			mTextView_kucun2, mTextView_jifen2;
	public LinearLayout mLinearLayout_1,mLinearLayout_2;
}
