/*
 * Inflates one photo tile: an MImageView shows the picture and an ImageView serves as its delete
 * mark. Tapping the mark takes the tile out of the FixGridLayout given at construction and passes
 * the tile's img string to the Comment owner's remove. setData only loads the picture, so callers
 * also call setImg for the owner to learn which image went.
 */
package com.daltetia.waimai.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFile;
import com.daltetia.waimai.R;
import com.daltetia.waimai.item.Comment;

/**
 * One picked photo in a rating's photo grid; its delete mark takes it out of the grid and the rating.
 */
public class ModelWodeXiangCe extends LinearLayout {
	public MImageView mMImageView;
	public ImageView mImageView;
	private MFile mMFile;
	/**
	 * Starts empty, so a tile never given setImg passes an empty string to owner.remove.
	 */
	private String img = "";

	public ModelWodeXiangCe(Context context, final FixGridLayout parent, final Comment owner) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_wm_wode_xiangce, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mImageView = (ImageView) findViewById(R.id.mImageView);
		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parent.removeView(ModelWodeXiangCe.this);
				owner.remove(img);
			}
		});
	}

	public void setData(String url) {
		mMImageView.setObj(url);
	}

	public void setmMFile(MFile mMFile) {
		this.mMFile = mMFile;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
