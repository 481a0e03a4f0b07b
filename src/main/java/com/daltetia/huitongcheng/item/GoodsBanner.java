/*
 * Feeds a goods record's focus images into a CirleCurr banner. set splits the comma-separated
 * focusImgs string into a list of image strings and installs a new AdaGoodsImg adapter over that
 * list, replacing any adapter installed earlier.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaGoodsImg;

import java.util.ArrayList;
import java.util.List;

public class GoodsBanner extends BaseItem {

	public GoodsBanner(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_goods_banner, null);
		view.setTag(new GoodsBanner(view));
		return view;
	}

	private void initView() {
		this.contentview.setTag(this);
		cc_goods_banner = (CirleCurr) this.contentview
				.findViewById(R.id.cc_goods_banner);
	}

	@SuppressWarnings("unchecked")
    public void set(MScGoods item) {
		List<String> imgs = new ArrayList<String>();
		// For example, "a.jpg,b.jpg" gives two entries, and a value with no comma, even an empty
		// one, gives a one-element list. split drops trailing empty pieces, so "a.jpg," gives one
		// entry. focusImgs must not be null.
		if (item.focusImgs.contains(",")) {
			for (int i = 0; i < item.focusImgs.split(",").length; i++) {
				imgs.add(item.focusImgs.split(",")[i]);
			}
		} else {
			imgs.add(item.focusImgs);
		}
		cc_goods_banner.setAdapter(new AdaGoodsImg(context, imgs));
	}

	public CirleCurr cc_goods_banner;
}
