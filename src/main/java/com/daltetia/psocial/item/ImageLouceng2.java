/*
 * Holds the views of one item_image_louceng_2 row. getView inflates the layout and tags the row
 * with a new holder, and the constructor stores the row and its Context, then resolves the
 * container and the image view once before set loads the image.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

@SuppressLint("InflateParams")
public class ImageLouceng2 extends BaseItem {
	public MImageView mMImageView;
	public LinearLayout mLinearLayout;

	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater from = LayoutInflater.from(context);
		View convertView = from.inflate(R.layout.item_image_louceng_2, null);
		convertView.setTag(new ImageLouceng2(convertView));
		return convertView;
	}

	/** 无数据调用此构造函数创建对象 **/
	public ImageLouceng2(View contentview) {
		super();
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		// A missing mMImageView id leaves this field null, and set would then throw a
		// NullPointerException on its first call.
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	}

	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}

}
