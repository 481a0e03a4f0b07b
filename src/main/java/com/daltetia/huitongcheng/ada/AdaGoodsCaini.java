/*
 * Renders each MMiniGoodsList in the list as a GoodsCaini row, building a row only when none is
 * handed back for reuse.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.item.GoodsCaini;

import java.util.List;

public class AdaGoodsCaini extends MAdapter<MMiniGoodsList> {

	public AdaGoodsCaini(Context context, List<MMiniGoodsList> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMiniGoodsList item = get(position);
		if (convertView == null) {
			convertView = GoodsCaini.getView(getContext(), parent);
		}
		// The GoodsCaini holder comes from the tag set when the row was built; set overwrites the
		// row with this position's data.
		GoodsCaini mGoodsCaini = (GoodsCaini) convertView.getTag();
		mGoodsCaini.set(item);
		return convertView;
	}

}
