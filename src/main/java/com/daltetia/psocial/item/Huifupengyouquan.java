/*
 * Holds the views of one reply row: an avatar image, name, time, content text and a delete icon.
 * getView inflates the layout and tags it with this holder. set loads the avatar from the
 * "ASSETS:b.png" asset key. The name, time and content text views and the delete icon are public
 * fields that set does not touch.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class Huifupengyouquan extends BaseItem{

	public LinearLayout mLinearLayout;
	public ImageView mImageView_delete1;
	public TextView mTextView_name, mTextView_time, mTextView_content;
	public MImageView mMImageView;

	
	/**
	 * Inflates with no parent, creates the holder and stores it as the view's tag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_huifupengyouquan, null);
		Huifupengyouquan item = new Huifupengyouquan(convertView);
		convertView.setTag(item);
		return convertView;
	}

	
	public Huifupengyouquan(View view) {
		// contentview and context are BaseItem fields and must be set before initView looks up the
		// children through contentview.
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		this.mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		this.mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		this.mImageView_delete1 = (ImageView) contentview.findViewById(R.id.mImageView_delete1);
		this.mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		this.mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
	}

	
	/**
	 * Only the avatar is assigned, via MImageView.setObj with the asset key.
	 */
	public void set(String item){
		mMImageView.setObj("ASSETS:b.png");
	}
}
