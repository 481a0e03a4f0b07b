/*
 * Builds and binds the header row of a search list: a section title whose text, color and icon
 * depend on a ModelDataType, plus a history area filled once, at construction, from F.getHitory().
 * The history string is split on commas into one Hauti chip per entry. Each chip gets its index as
 * its position and shares mCallBackOnly, which forwards every toggle to the FrgSearchAll handler.
 * The delete icon calls F.clearHitory() and hides the history area. getView pairs the inflated
 * layout with this holder through the view tag, so callers get the holder back with getTag().
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.model.ModelDataHuaTi;
import com.daltetia.psocial.model.ModelDataType;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.FixGridLayout;

public class SearchAllTop extends BaseItem {
	public LinearLayout mLinearLayout_hist;
	public LinearLayout mLinearLayout;
	public TextView mTextView_name;
	public FixGridLayout mFixGridLayout;
	/**
	 * One listener shared by every chip; initView builds it before the chip loop, because each
	 * chip is handed this reference.
	 */
	public CallBackOnly mCallBackOnly;
	public ModelDataType mModelDataType;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		// The viewGroup argument is not used, and inflating with a null parent means the root's
		// XML layout params take effect only once a container adds the view.
		LayoutInflater mInflater = LayoutInflater.from(context);
		View convertView = mInflater.inflate(R.layout.item_search_all_top, null);
		convertView.setTag(new SearchAllTop(convertView));
		return convertView;
	}

	public ImageView mImageView_del;

	public SearchAllTop(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();

	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mLinearLayout_hist = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_hist);
		mImageView_del = (ImageView) contentview
				.findViewById(R.id.mImageView_del);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		// Only visibility changes here; the chips already added stay in mFixGridLayout while
		// hidden.
		mImageView_del.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				F.clearHitory();
				hideHItory();
			}
		});
		// Runs when a chip is toggled. When one becomes checked, every other chip is unchecked, so
		// at most one stays selected.
		mCallBackOnly = new CallBackOnly() {

			@Override
			public void goReturnDo(Object obj) {
				ModelDataHuaTi mModelDataHuaTi = (ModelDataHuaTi) obj;
				if (mModelDataHuaTi.isChecked()) {
					for (int i = 0; i < mFixGridLayout.getChildCount(); i++) {
						// Skipping by index works because each chip's position equals its child
						// index: the loop below adds chip i as child i and passes i as its
						// position.
						if (i != mModelDataHuaTi.getPosition()) {
							Hauti item_temp = (Hauti) mFixGridLayout
									.getChildAt(i).getTag();
							item_temp.setFalse();
						}
					}
				}
				// Sent on every toggle, checked or unchecked, with code 102 and the chip's model
				// as payload.
				Frame.HANDLES.sentAll("FrgSearchAll", 102, obj);
			}
		};
		// History is held as one comma-separated string; a null or empty value hides the section
		// and adds no chips.
		if (TextUtils.isEmpty(F.getHitory()))
			mLinearLayout_hist.setVisibility(View.GONE);
		else {
			mLinearLayout_hist.setVisibility(View.VISIBLE);
			// Example: "a,b" gives chips at positions 0 and 1; "a,,b" gives three, the middle one
			// empty, since split keeps inner empty entries and drops only trailing ones.
			String[] data = F.getHitory().split(",");
			for (int i = 0; i < data.length; i++) {
				View view_huati = Hauti.getView(context, null);
				mFixGridLayout.addView(view_huati);
				Hauti mHauti = (Hauti) view_huati.getTag();
				mHauti.set(data[i], mCallBackOnly, i);
			}
		}
	}

	public void hideHItory() {
		mLinearLayout_hist.setVisibility(View.GONE);
	}

	public void set(Object obj) {
		this.mModelDataType = (ModelDataType) obj;
		// Types other than 0 and 1 change nothing, so the title keeps whatever the layout or an
		// earlier set() left.
		if (mModelDataType.getType() == 0) {
			// A null data string picks the fixed heading with its own color and icon; any non-null
			// string, even an empty one, is shown as-is. Example: type 0 with data "abc" shows
			// "abc" in tyE3 with lt_ic_xght.
			if (mModelDataType.getData() == null) {
				mTextView_name.setText("精品帖子");
				mTextView_name.setTextColor(context.getResources().getColor(
						R.color.tyE9));
				mTextView_name.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.lt_ic_jptz, 0, 0, 0);
			} else {
				mTextView_name.setText(mModelDataType.getData());
				mTextView_name.setTextColor(context.getResources().getColor(
						R.color.tyE3));
				mTextView_name.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.lt_ic_xght, 0, 0, 0);
			}
		} else if (mModelDataType.getType() == 1) {
			if (mModelDataType.getData() == null) {
				mTextView_name.setText("热门话题");
				mTextView_name.setTextColor(context.getResources().getColor(
						R.color.tyE7));
				mTextView_name.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.py_ic_rmht, 0, 0, 0);
			} else {
				mTextView_name.setText(mModelDataType.getData());
				mTextView_name.setTextColor(context.getResources().getColor(
						R.color.tyE3));
				mTextView_name.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.lt_ic_xght, 0, 0, 0);
			}
		}
	}
}
