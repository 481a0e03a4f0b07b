/*
 * Lists SortModel users as rows with avatar, nickname and a sex icon, and maps index letters to
 * rows through SectionIndexer. A section is the character code of the first char of a row's sort
 * letters. Lookup scans for the first row whose uppercased first char equals that code.
 */
package com.daltetia.psocial.listcity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;

import java.util.List;

public class SortAdapter extends MAdapter<SortModel> implements
		SectionIndexer {

	public SortAdapter(Context mContext, List<SortModel> datas) {
		super(mContext, datas);
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View view, ViewGroup arg2) {
		ViewHolder viewHolder;
		// A recycled row already carries its ViewHolder in the tag; only a newly inflated row gets
		// a new one.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.item_haoyou, null);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.mMImageView = (MImageView) view
				.findViewById(R.id.mMImageView);
		viewHolder.tvName = (TextView) view.findViewById(R.id.mTextView);

		viewHolder.mMImageView.setObj(get(position).getmSUser().headImg);
		viewHolder.mMImageView.setCircle(true);
		viewHolder.tvName.setText(get(position).getmSUser().nickName);
		// Sex 0 puts ic_nv at the end of the name; every other value gets ic_nan.
		if (get(position).getmSUser().sex == 0) {
			//女
			viewHolder.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
					0, R.drawable.ic_nv, 0);
		} else {
			//默认为男
			viewHolder.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
					0, R.drawable.ic_nan, 0);
		}
		// The listener is replaced on every bind, so a recycled row acts on its current position.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				F.go2Activity(getContext(), get(position).getmSUser().id);
			}
		});

		return view;

	}

	final static class ViewHolder {
		TextView tvName;
		MImageView mMImageView;
	}

	@Override
	public int getSectionForPosition(int position) {
		return get(position).getSortLetters().charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// Linear scan. For section 66 ('B') it returns the first row whose letters start with B or
		// b, or -1 if there is none.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

}
