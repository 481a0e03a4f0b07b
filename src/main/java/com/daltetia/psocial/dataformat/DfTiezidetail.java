/*
 * Turns STopicList pages into AdaTiezidetail adapters for the given from and tid. Paging uses a
 * running item count, sent as the page parameter.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaTiezidetail;

public class DfTiezidetail implements DataFormat {
	int pageSize;

	@Override
	public boolean hasNext() {
		return pageSize >= 10;
	}

	int count = 1;
	private String from = "";
	private String tid = "";

	public DfTiezidetail(String from, String tid) {
		this.from = from;
		this.tid = tid;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		pageSize = ((STopicList) son.getBuild()).list.size();
		count = count + pageSize;
		// After more than 10 items in total, a page under 10 sends code 16 to every handler named
		// by from. For example, pages of 10 then 6 items give a count of 17.
		if (pageSize < 10 && count > 10) {
			Frame.HANDLES.sentAll(from, 16, null);
		}
		return new AdaTiezidetail(context, ((STopicList) son.getBuild()).list,
				from, tid);
	}

	@Override
	public String[][] getPageNext() {
		return new String[][] { { "page", new StringBuilder(count + "")
				.toString() } };
	}

	@Override
	public void reload() {
		count = 1;
	}
}
