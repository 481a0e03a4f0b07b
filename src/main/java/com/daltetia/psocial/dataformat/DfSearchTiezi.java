/*
 * Wraps STopicList search results in AdaSearchTiezi adapters. Unlike the label searches, it
 * notifies the target named by from on every load, not just the first.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaSearchTiezi;
import com.daltetia.psocial.model.ModelDataType;

public class DfSearchTiezi implements DataFormat {
	int size = 1;
	String keyWord = "";
	String from = "";
	boolean isFirst = true;

	public DfSearchTiezi(String keyWord, String from) {
		this.keyWord = keyWord;
		this.from = from;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int count) {
		size = ((STopicList) son.getBuild()).list.size();
		// Code 100 carries a ModelDataType whose text is null for an empty keyword, or else the
		// total-and-keyword message. Its second argument is 0 in both cases.
		if (TextUtils.isEmpty(keyWord)) {
			Frame.HANDLES.sentAll(from, 100, new ModelDataType(null, 0));
		} else {
			Frame.HANDLES.sentAll(from, 100, new ModelDataType("共有"
					+ ((STopicList) son.getBuild()).total + "个\"" + keyWord
					+ "\"相关帖子", 0));
		}
		// Code 101 carries the response total rather than this page's size.
		Frame.HANDLES.sentAll(from, 101, ((STopicList) son.getBuild()).total);
		return new AdaSearchTiezi(context, ((STopicList) son.getBuild()).list,
				from);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
