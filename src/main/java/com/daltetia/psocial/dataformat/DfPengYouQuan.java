/*
 * Pages topics by cursor: each load records the last topic's createTime, and getPageNext sends it
 * as begin for the next request.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaPenYouQuan;
import com.daltetia.psocial.view.CallBackOnly;

public class DfPengYouQuan implements DataFormat {
	String begin = "";
	String from = "";
	/**
	 * This callback receives the response's total on every load, so it must be set before loading
	 * starts.
	 */
	CallBackOnly mCallBackOnly;

	int pageSize;

	@Override
	public boolean hasNext() {
		return pageSize >= 10;
	}

	public DfPengYouQuan(String from, CallBackOnly mCallBackOnly) {
		this.from = from;
		this.mCallBackOnly = mCallBackOnly;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		pageSize = ((STopicList) son.getBuild()).list.size();
		// An empty page keeps the previous cursor instead of reading list.get(-1).
		if (pageSize > 0) {
			begin = ((STopicList) son.getBuild()).list.get(pageSize - 1).createTime;
		}
		mCallBackOnly.goReturnDo(((STopicList) son.getBuild()).total);
		return new AdaPenYouQuan(context,
				((STopicList) son.getBuild()).list, from);
	}

	@Override
	public String[][] getPageNext() {
		return new String[][] { { "begin", begin } };
	}

	@Override
	public void reload() {
		// Clearing the cursor makes the next getPageNext send an empty begin.
		begin = "";
	}
}
