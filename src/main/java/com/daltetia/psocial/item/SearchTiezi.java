/*
 * Binds one post result row from an STopic: the title, with an end-side badge when isHot is 1,
 * plus body text, a '#'-prefixed label, comment and like counts, and a cover image taken from the
 * first comma-separated entry of imgs. The image's click handler reads the item field stored by
 * set(), so set() must run before the image is tapped. The handler opens PhotoShow over every
 * image, starting at the first.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.R;

import java.util.Arrays;

public class SearchTiezi extends BaseItem {
	public LinearLayout mLinearLayout;
	public TextView mTextView_title;
	public TextView mTextView_content;
	public TextView mTextView_huati;
	public TextView mTextView_pinglun;
	public TextView mTextView_zan;
	public MImageView mMImageView;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		LayoutInflater mInflater = LayoutInflater.from(context);
		View convertView = mInflater.inflate(R.layout.item_search_tiezi, null);
		convertView.setTag(new SearchTiezi(convertView));
		return convertView;
	}

	public SearchTiezi(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();

	}

	private void initView() {
		contentview.setTag(this);
		 mLinearLayout =  (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		 mTextView_title =  (TextView) contentview.findViewById(R.id.mTextView_title);
		 mMImageView=  (MImageView) contentview.findViewById(R.id.mMImageView);
		 mTextView_content =  (TextView) contentview.findViewById(R.id.mTextView_content);
		 mTextView_huati =  (TextView) contentview.findViewById(R.id.mTextView_huati);
		 mTextView_pinglun =  (TextView) contentview.findViewById(R.id.mTextView_pinglun);
		 mTextView_zan =  (TextView) contentview.findViewById(R.id.mTextView_zan);
		 
		 mMImageView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) { 
					// imgs is split again at click time, so the handler always reflects the item
					// bound most recently.
					PhotoShow mPhotoShow = new PhotoShow(context,Arrays.asList(item.imgs.split(",")), item.imgs.split(",")[0]);
					mPhotoShow.show();
				}
			});
	}
	public STopic item;
	/**
	 * The relative drawable setter used below needs API 17, which is why the NewApi lint check is
	 * suppressed.
	 */
	@SuppressLint("NewApi") public void set(STopic item) {
		this.item = item;
		// Example: "x.jpg,y.jpg" shows only x.jpg here; y.jpg is reachable only through PhotoShow.
		if(TextUtils.isEmpty(item.imgs)){
			mMImageView.setVisibility(View.GONE); 
		}else{ 
			mMImageView.setVisibility(View.VISIBLE);
			mMImageView.setObj(item.imgs.split(",")[0]);
		}
		mTextView_title.setText(item.title);
		// isHot is unboxed with intValue(), so only the value 1 shows the badge.
		if (item.isHot.intValue() == 1) { 
			mTextView_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.lt_ic_jing, 0);
		} else {
			// Clearing matters when the holder is rebound; otherwise a badge from an earlier hot
			// post would stay on this one.
			mTextView_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0); 
		}
		mTextView_content.setText(item.content);
		if(!TextUtils.isEmpty(item.label)){
			mTextView_huati.setText("#"+item.label); 
		} else {
			mTextView_huati.setText("");
		}
		mTextView_pinglun.setText(""+item.commentCnt);
		mTextView_zan.setText(""+item.praiseCnt);
	}

}
