/*
 * Turns MFocus entries into banner image views and opens a screen chosen by redirectType when one
 * is tapped. It uses the same mapping as AdaItem but reads the img, redirectType and
 * redirectContent fields. It overrides getView itself rather than getview and inflates item_banner
 * for each new row.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocus;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgFxZhuantiDetail;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.frg.FrgPtDetail;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;

import java.util.List;

public class AdaStoreBanner extends MAdapter<MFocus> {

	public AdaStoreBanner(Context context, List<MFocus> datas) {
		super(context, datas);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The view is inflated with a null parent, so no list layout parameters apply. The
			// cast that follows assumes the layout's root view is an MImageView.
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_banner, null);
		}
		((MImageView) convertView).setObj(get(position).img);
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// get(position) is read when the tap happens, not when the row is bound. A
				// redirectType outside 1 to 6 matches no case.
				switch (get(position).redirectType) {
				case 1:
					Helper.startActivity(getContext(), FrgPtDetail.class,
							TitleAct.class, "url",
							get(position).redirectContent, "title", "详情");
					break;
				case 2:
					// Unlike case 1, which passes redirectContent unchanged, this case appends it
					// to BaseConfig.getUri() to build the URL.
					Helper.startActivity(getContext(), FrgPtDetail.class,
							TitleAct.class, "url", BaseConfig.getUri()
									+ get(position).redirectContent, "title",
							"详情");
					break;
				case 3:
					Helper.startActivity(getContext(), FrgGoodsDetail.class,
							TitleAct.class, "mid", get(position).redirectContent);
					break;
				case 4:
					Helper.startActivity(getContext(), FrgStoreDetail.class,
							TitleAct.class, "mid", get(position).redirectContent);
					break;
				case 5:
					// Cases 5 and 6 open the same fragment with the same content and differ only
					// in the "type" extra.
					Helper.startActivity(getContext(),
							FrgFxZhuantiDetail.class, TitleAct.class, "mid",
							get(position).redirectContent, "type", 5);
					break;
				case 6:
					Helper.startActivity(getContext(),
							FrgFxZhuantiDetail.class, TitleAct.class, "mid",
							get(position).redirectContent, "type", 6);
					break;
				}
			}
		});
		return convertView;
	}
}
