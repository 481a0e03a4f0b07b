/*
 * Builds an AdaTgzy adapter from each page of a store-list response and keeps that page's row
 * count for hasNext.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.huitongcheng.ada.AdaTgzy;

public class DfTgzy implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of ten or more rows may have a successor; 9 rows, or the starting value 1, gives
		// false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		MStoreList data = (MStoreList) son.getBuild();
		size = data.list.size();
		return new AdaTgzy(context, data.list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
