/*
 * Shows MUser records as Wode2 rows, recycling views passed in by the list and rebinding the Wode2
 * holder kept in each view's tag to the record at that position.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUser;
import com.daltetia.huitongcheng.item.Wode2;

import java.util.List;

public class AdaWode2 extends MAdapter<MUser> {

	public AdaWode2(Context context, List<MUser> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MUser model = get(position);
		if (view == null) {
			view = Wode2.getView(getContext(), viewgroup);
		}
		Wode2 mWode2 = (Wode2) view.getTag();
		mWode2.set(model);
		return view;
	}
}
