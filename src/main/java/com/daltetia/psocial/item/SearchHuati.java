/*
 * Binds one topic result row from an SLabel: the title prefixed with '#', the count with a fixed
 * suffix, an optional remark and an optional thumbnail grid. The comma-separated imgs string
 * becomes one ModelImage2 per URL, and tapping one opens PhotoShow over the full list at the
 * tapped URL.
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
import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.model.ModelImage2;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

public class SearchHuati extends BaseItem {
	public LinearLayout mLinearLayout;
	public TextView mTextView_huati;
	public TextView mTextView_num;
	public TextView mTextView_remark;
	public FixGridLayout mFixGridLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		LayoutInflater mInflater = LayoutInflater.from(context);
		View convertView = mInflater.inflate(R.layout.item_search_huati, null);
		convertView.setTag(new SearchHuati(convertView));
		return convertView;
	}

	public SearchHuati(View contentview) {
	 
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();

	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout =  (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mTextView_huati =  (TextView) contentview.findViewById(R.id.mTextView_huati);
		mTextView_num =  (TextView) contentview.findViewById(R.id.mTextView_num);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		mFixGridLayout =  (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	}

	public void set(SLabel item) { 
		if(!TextUtils.isEmpty(item.title)){
			// A null or empty title leaves the field blank rather than showing a lone '#'.
			mTextView_huati.setText("#"+item.title); 
		}else{
			mTextView_huati.setText("");
		}
		mTextView_num.setText(item.cnt+"人参与");
		if(TextUtils.isEmpty(item.remark)){
			mTextView_remark.setVisibility(View.GONE);
		}else 
			mTextView_remark.setVisibility(View.VISIBLE);
		// Set even when hidden, so the TextView always holds the current item's remark.
		mTextView_remark.setText(item.remark);
		if(F.isEmpty(item.imgs)){
			mFixGridLayout.setVisibility(View.GONE);
		}else{
			mFixGridLayout.setVisibility(View.VISIBLE);
			final String[] imgArray = item.imgs.split(",");
			// set() may run again on this holder; without clearing, old thumbnails would remain
			// and getChildAt(i) would return a stale child.
			mFixGridLayout.removeAllViews();
			for(int i=0;i<imgArray.length;i++){
				ModelImage2 mModelImage2 = new ModelImage2(context);
				mFixGridLayout.addView(mModelImage2);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData2(imgArray[i], imgArray.length);
				
				// The id doubles as the index into imgArray for the click handler. Example:
				// "a,b,c" gives ids 0, 1 and 2, and tapping the second opens PhotoShow at "b".
				mModelImage2.setId(i);
				mModelImage2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) { 
						PhotoShow mPhotoShow = new PhotoShow(context,Arrays.asList(imgArray), imgArray[v.getId()]);
						mPhotoShow.show();
					}
				});
			}
		}
	}
}
