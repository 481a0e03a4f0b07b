/*
 * Holds the views of one row inflated from item_shejiao: an MImageView plus name, time and address
 * text fields inside a LinearLayout. getView creates the holder and stores it in the view's tag,
 * and initView sets the same object as the tag again. Each child is looked up once, so later
 * binding needs no findViewById calls.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class Shejiao extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_time;
	public TextView mTextView_address;
	public LinearLayout mLinearLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		LayoutInflater mInflater = LayoutInflater.from(context);
		View convertView = mInflater.inflate(R.layout.item_shejiao, null);
		convertView.setTag(new Shejiao(convertView));
		return convertView;
	}

	public Shejiao(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext(); 
		initView();

	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);

	}

	public void set(String item) {

	}

}
