/*
 * Adapter that shows each picture address of a dish in an MImageView stretched to fill its page,
 * one image per position.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;

import java.util.List;

/**
 * Pictures of one dish, one page each.
 */
public class AdaGoodsImg extends MAdapter<String> {
	public AdaGoodsImg(Context context, List<String> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled view as an MImageView; this adapter only ever creates views of that
		// type.
		if (convertView == null)
			convertView = new MImageView(getContext());
		((MImageView) convertView).setObj(get(position));
		((MImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
		return convertView;
	}
}
