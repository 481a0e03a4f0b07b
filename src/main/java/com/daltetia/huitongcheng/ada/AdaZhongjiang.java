/*
 * Shows MCreditGoods records as Zhongjiang rows; each call takes the record at the position,
 * builds a row only if none is recycled, and rebinds the Zhongjiang held in the view's tag.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.huitongcheng.item.Zhongjiang;

import java.util.List;

public class AdaZhongjiang extends MAdapter<MCreditGoods> {

	public AdaZhongjiang(Context context, List<MCreditGoods> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MCreditGoods model = get(position);
		if (view == null) {
			view = Zhongjiang.getView(getContext(), viewgroup);
		}
		Zhongjiang mZhongjiang = (Zhongjiang) view.getTag();
		mZhongjiang.set(model);
		return view;
	}
}
