/*
 * Turns each page of a WmAddressList reply into an AdaRoomAddress adapter for a paging list, and
 * uses the page's size to decide whether more pages follow.
 */
package com.daltetia.waimai.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.WmAddressList;
import com.daltetia.waimai.ada.AdaRoomAddress;

/**
 * Pages the user's delivery addresses from a WmAddressList reply into AdaRoomAddress rows.
 */
public class DfRoomAddress implements DataFormat {
	/**
	 * Starts at 1 and is overwritten with each page's address count.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of 10 or more addresses allows another request; for example, a page of 4 ends the
		// list.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context pContext, Son pInfo, int pPage) {
		WmAddressList list = (WmAddressList) pInfo.getBuild();
		size = list.address.size();
		return new AdaRoomAddress(pContext, list.address);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
