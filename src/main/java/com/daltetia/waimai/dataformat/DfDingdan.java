/*
 * Turns each page of a WmOrderList reply into an AdaDingdan adapter for a paging list, and uses
 * the page's size to decide whether more pages follow.
 */
package com.daltetia.waimai.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.WmOrderList;
import com.daltetia.waimai.ada.AdaDingdan;

/**
 * Pages takeout orders from a WmOrderList reply into AdaDingdan rows.
 */
public class DfDingdan implements DataFormat {
	/**
	 * Starts at 1 and is overwritten with each page's order count.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of 10 or more orders means another page may follow; 9 or fewer ends paging.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context pContext, Son pInfo, int pPage) {
		WmOrderList list = (WmOrderList) pInfo.getBuild();
		size = list.order.size();
		return new AdaDingdan(pContext, list.order);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
