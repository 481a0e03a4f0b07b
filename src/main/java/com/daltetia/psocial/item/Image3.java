/*
 * Holds the views of one item_image_3 row. getView inflates that layout and tags it with a new
 * holder, and the constructor keeps the row and its Context, then resolves the container and the
 * image view once for later calls to set.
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
public class Image3 extends BaseItem {
	public MImageView mMImageView;
	public LinearLayout mLinearLayout;

	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater from = LayoutInflater.from(context);
		View convertView = from.inflate(R.layout.item_image_3, null);
		convertView.setTag(new Image3(convertView));
		return convertView;
	}

	/** 无数据调用此构造函数创建对象 **/
	public Image3(View contentview) {
		super();
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Because the constructor tags the view itself, a holder built straight from a view is
		// also returned by getTag(); getView then tags the row again with the same object.
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	}

	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}
	
}
