/*
 * Row that shows a topic's text, its time and a grid of its images, and each image opens a
 * full-screen viewer when tapped. setData rebuilds the grid from the comma-separated imgs string
 * and gives each image its index as its view id. The shared click listener uses that id to find
 * the chosen path in data1, which it reads at tap time.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

public class ModelGeRenZhongXin extends LinearLayout implements View.OnClickListener {
 
	private FixGridLayout mFixGridLayout;
	private TextView mTextView_remark,mTextView_time;
 
	
	public ModelGeRenZhongXin(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelGeRenZhongXin(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}
	
	private String[] data1 = new String[] {};
	private PhotoShow mPhotoShow;

	public void setData(STopic mSTopic) {
		// Children from an earlier setData are removed first, so a reused row does not keep old
		// images.
		mFixGridLayout.removeAllViewsInLayout();
		// Reset so that an empty imgs leaves zero images rather than the previous topic's list.
		data1 = new String[] {};
		if (!F.isEmpty(mSTopic.imgs)) {
			data1 = mSTopic.imgs.split(",");
		}
		for (int i = 0; i < data1.length; i++) {
			ModelImage mModelImage2 = new ModelImage(getContext());
			mFixGridLayout.addView(mModelImage2);
			((ModelImage)mFixGridLayout.getChildAt(i)).setData(data1[i]);
			// Example: imgs "a.jpg,b.jpg" gives ids 0 and 1; tapping the second opens the viewer
			// on both paths, starting at "b.jpg".
			mModelImage2.setId(i);
			mModelImage2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					mPhotoShow = new PhotoShow(getContext(), Arrays.asList(data1),
							data1[arg0.getId()]);
					mPhotoShow.show();
				}
			});
		}
		mTextView_remark.setText(mSTopic.content);
		mTextView_time.setText(mSTopic.time);
	}
	

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_gerenzhongxin,
				this);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {

		}
	}

}
