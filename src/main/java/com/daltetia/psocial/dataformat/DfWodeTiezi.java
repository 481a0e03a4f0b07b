/*
 * Turns each STopicList page into an AdaWodeTiezi adapter that gets both the new page and
 * data_all, the posts of every page since the last reload. reload must clear data_all before the
 * first page comes again, or its posts would be appended a second time.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaWodeTiezi;

import java.util.ArrayList;
import java.util.List;

/**
 * My posts, page by page; data_all keeps every post loaded since the last reload, for the day headers.
 */
public class DfWodeTiezi implements DataFormat {
	int size = 1;
	private List<STopic> data_all = new ArrayList<STopic>();

	@Override
	public boolean hasNext() {
		// More pages are assumed only after a page of 10 or more posts.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int count) {
		size = ((STopicList) son.getBuild()).list.size();
		data_all.addAll(((STopicList) son.getBuild()).list);
		return new AdaWodeTiezi(context, ((STopicList) son.getBuild()).list, data_all);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		data_all.clear();
	}
}
