/*
 * Builds a fresh inline adapter for each MCreditLogList answer and records the page size, so
 * hasNext reports more pages only after a page of ten or more entries.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MCreditLog;
import com.daltetia.common.proto.MCreditLogList;
import com.daltetia.huitongcheng.item.JiFen;

/**
 * Credit log pages, one JiFen row an entry.
 */
public class DfJiFen implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// E.g. a page of 10 entries gives true and one of 3 gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		MCreditLogList data = (MCreditLogList) son.getBuild();
		size = data.list.size();
		return new MAdapter<MCreditLog>(context, data.list) {
			@Override
			public View getview(int position, View view, ViewGroup viewgroup) {
				// Rows are inflated through JiFen.getView only when no view is offered; the tag
				// cast expects a JiFen.
				if (view == null) {
					view = JiFen.getView(getContext(), viewgroup);
				}
				((JiFen) view.getTag()).set(get(position));
				return view;
			}
		};
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
