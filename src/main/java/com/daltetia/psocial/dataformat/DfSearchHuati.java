/*
 * Wraps SLabelList search results in AdaSearchHuati adapters. On the first load it sends
 * FrgSearchAll code 100 with a ModelDataType, then code 101 with the page's item count.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SLabelList;
import com.daltetia.psocial.ada.AdaSearchHuati;
import com.daltetia.psocial.model.ModelDataType;

public class DfSearchHuati implements DataFormat {
	int size = 1;
	String keyWord = "";
	String cateCode = "";
	boolean isFirst = true;

	public DfSearchHuati(String keyWord, String cateCode) {
		isFirst = true;
		this.keyWord = keyWord;
		this.cateCode = cateCode;
	}

	@Override
	public boolean hasNext() {
		// A list cannot hold more than Integer.MAX_VALUE items, so this is true only at exactly
		// that size, and loading stops after one page.
		return size >= Integer.MAX_VALUE;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int count) {
		size = ((SLabelList) son.getBuild()).list.size();
		if (isFirst) {
			// 由于搜索关键字为空给出的回调也需要处理 只有第一次加载才去通知处理
			if (TextUtils.isEmpty(keyWord)) {
				// An empty or null keyword yields null text with a second argument of 1. Otherwise
				// the text is the total-and-keyword message with 0.
				Frame.HANDLES.sentAll("FrgSearchAll", 100, new ModelDataType(
						null, 1));
			} else {
				Frame.HANDLES.sentAll("FrgSearchAll", 100, new ModelDataType(
						"共有" + ((SLabelList) son.getBuild()).total + "个\""
								+ keyWord + "\"相关话题", 0));
			}
			Frame.HANDLES.sentAll("FrgSearchAll", 101, size);
			isFirst = false;
		}
		return new AdaSearchHuati(context,
				((SLabelList) son.getBuild()).list, cateCode);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
