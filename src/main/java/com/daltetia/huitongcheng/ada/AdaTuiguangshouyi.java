/*
 * Shows MMoney records as Tuiguangshouyi rows; getview fetches the record for the position,
 * creates a row only when no view is recycled, then rebinds the Tuiguangshouyi in the view's tag.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMoney;
import com.daltetia.huitongcheng.item.Tuiguangshouyi;

import java.util.List;

public class AdaTuiguangshouyi extends MAdapter<MMoney> {

	public AdaTuiguangshouyi(Context context, List<MMoney> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MMoney model = get(position);
		if (view == null) {
			view = Tuiguangshouyi.getView(getContext(), viewgroup);
		}
		Tuiguangshouyi mTuiguangshouyi = (Tuiguangshouyi) view.getTag();
		mTuiguangshouyi.set(model);
		return view;
	}
}
