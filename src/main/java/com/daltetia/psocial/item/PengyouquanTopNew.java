/*
 * Caches five child views of a header row layout. getView inflates the layout and creates the
 * holder, whose constructor resolves the views by id and tags the root. set assigns the same
 * asset-prefixed source to the holder's three MImageView fields.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class PengyouquanTopNew extends BaseItem {
	/**
	 * The field is cast to RelativeLayout, so the view with this id in the layout must be a
	 * RelativeLayout or a subclass of it, otherwise construction throws.
	 */
	public RelativeLayout mLinearLayout;
	public MImageView mMImageView;
	public MImageView mMImageView_tou;
	public LinearLayout mLinearLayout_cont;
	public MImageView mMImageView_xiaoxi;
	public TextView mTextView_xiaoxi;

	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		android.view.View convertView = flater
				.inflate(R.layout.item_pengyouquan_top_new, null);
		convertView.setTag(new PengyouquanTopNew(convertView));
		return convertView;
	}

	public PengyouquanTopNew(android.view.View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Tagging here means that any holder built through the constructor, not only through
		// getView, can be found from its view.
		contentview.setTag(this);
		mLinearLayout = (RelativeLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mMImageView_tou = (MImageView) contentview
				.findViewById(R.id.mMImageView_tou);
		mLinearLayout_cont = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_cont);
		mMImageView_xiaoxi = (MImageView) contentview
				.findViewById(R.id.mMImageView_xiaoxi);
		mTextView_xiaoxi = (TextView) contentview
				.findViewById(R.id.mTextView_xiaoxi);
	}

	/**
	 * The argument is not read. mLinearLayout and mLinearLayout_cont are untouched, and
	 * mTextView_xiaoxi keeps the text that the layout gives it.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
		mMImageView_tou.setObj("ASSETS:b.png");
		mMImageView_xiaoxi.setObj("ASSETS:b.png");
	}
}
