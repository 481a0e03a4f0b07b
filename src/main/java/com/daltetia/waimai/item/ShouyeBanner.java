/*
 * Row holder for a banner: getView inflates the banner layout and tags it with a ShouyeBanner, and
 * set passes the list inside an MFocusList to the CirleCurr widget through an AdaItem adapter.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaItem;

public class ShouyeBanner extends BaseItem {
	public CirleCurr mCirleCurr;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View convertView = inflater.inflate(R.layout.item_wm_shouye_banner,
				null);
		convertView.setTag(new ShouyeBanner(convertView));
		return convertView;
	}
	
	public ShouyeBanner(View view) {
		super.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mCirleCurr = (CirleCurr)contentview.findViewById(R.id.mCirleCurr);
	}
	
	public void set(MFocusList item){
		// A new AdaItem is built on every call, so binding again replaces the previous adapter;
		// item must not be null because item.list is read directly.
		mCirleCurr.setAdapter(new AdaItem(context,item.list));
	}

}
