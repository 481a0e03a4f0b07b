/*
 * Holds the views of one item_image_louceng row. getView inflates the layout and tags the row with
 * a new holder, and the constructor records the row and its Context, then looks up the container
 * and the image view once before set loads the image.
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
public class ImageLouceng extends BaseItem {
	public MImageView mMImageView;
	public LinearLayout mLinearLayout;

	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater from = LayoutInflater.from(context);
		// Inflating with a null root returns the layout's top view unattached, so whoever calls
		// getView must add the view to a container.
		View convertView = from.inflate(R.layout.item_image_louceng, null);
		convertView.setTag(new ImageLouceng(convertView));
		return convertView;
	}

	/** 无数据调用此构造函数创建对象 **/
	public ImageLouceng(View contentview) {
		super();
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	}

	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}
	
}
