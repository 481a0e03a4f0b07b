/*
 * Binds MTask records to Renwu rows, building a row only when none is handed back for reuse.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MTask;
import com.daltetia.huitongcheng.item.Renwu;

import java.util.List;

public class AdaRenwu extends MAdapter<MTask> {

	public AdaRenwu(Context context, List<MTask> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MTask item = get(position);
		if (convertView == null) {
			convertView = Renwu.getView(getContext(), parent);
		}
		// The cast expects the holder that Renwu.getView stores as the row's tag; set shows this
		// position's task.
		Renwu mRenwu = (Renwu) convertView.getTag();
		mRenwu.set(item);
		return convertView;
	}

}
