/*
 * Turns each STopicList response into an AdaDazhongbaList adapter. On the first load after
 * construction or reload it sends code 501 to the target named by from. hasNext reports more pages
 * while a page holds at least 10 topics.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaDazhongbaList;

public class DfDazhongbaList implements DataFormat {
	/**
	 * Starts at 1 so that hasNext is false before any page arrives.
	 */
	int size = 1;
	boolean isFirst = true;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	public String from;

	public DfDazhongbaList(String from) {
		this.from = from;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int count) {
		size = ((STopicList) son.getBuild()).list.size();
		if (isFirst) {// 如果第一次加载
			Frame.HANDLES.sentAll(from, 501, null);
			isFirst = false;
		}

		return new AdaDazhongbaList(context,
				((STopicList) son.getBuild()).list, from, "");
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		isFirst = true;
	}

}
