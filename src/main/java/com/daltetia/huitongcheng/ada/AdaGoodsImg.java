/*
 * Shows each address of a string list as an item_banner image, whose root view is cast to
 * MImageView and given the address through setObj; tapping an image opens PhotoShow on the whole
 * list at that address.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;

import java.util.List;

/**
 * Goods picture banner: one item_banner image a URL; a tap opens the pictures full size.
 */
public class AdaGoodsImg extends MAdapter<String> {
	private List<String> datas;

	public AdaGoodsImg(Context context, List<String> datas) {
		super(context, datas);
		this.datas = datas;
	}

	@Override
	public View getview(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_banner, null);
		}
		((MImageView) convertView).setObj(get(position));
		// Set again on every bind so a reused view opens the picture for its current position, not
		// an old one.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new PhotoShow(getContext(), datas, get(position)).show();
			}
		});
		return convertView;
	}
}
